/*
 * Checks through MockMvc, against a booted Spring context, that JSON posted to the configured
 * webhook path reaches NotificationService as a parsed notification, and that plain text is
 * refused before the service sees it. The service is a Mockito bean, so tests verify calls instead
 * of running real handling.
 */
package com.github.velvario.prometheus.alerts.starter;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.github.velvario.prometheus.alerts.starter.dto.enums.AlertStatus;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The tests post to this path, so the property and the request URIs must change together.
 */
@SpringBootTest(properties = "prometheus.alertmanager.endpoint.base=/hook")
@AutoConfigureMockMvc
class AlertEndpointTest {
    /**
     * EnableAutoConfiguration lets classpath auto-configurations, this starter's among them, build
     * the context.
     */
    @Configuration
    @EnableAutoConfiguration
    static class App {
    }

    @Autowired
    MockMvc mvc;

    @MockitoBean
    NotificationService service;

    @Test
    void passesNotificationToService() throws Exception {
        // The alerts differ in fields present, so parsing must tolerate missing labels and
        // timestamps.
        mvc.perform(post("/hook").contentType("application/json").content("""
                {"status":"firing","alerts":[
                {"status":"firing","labels":{"job":"db"},"endsAt":"0001-01-01T00:00:00Z"},
                {"status":"resolved","startsAt":"2026-12-16T10:00:00Z"}]}"""))
                .andExpect(status().isOk());
        // Matches only if alert order and the lowercase status names survive deserialization.
        verify(service).onNotification(argThat(n -> n.alerts().get(0).status() == AlertStatus.firing
                && n.alerts().get(1).status() == AlertStatus.resolved
                && n.alerts().get(0).labels().get("job").equals("db")));
    }

    @Test
    void refusesPlainText() throws Exception {
        mvc.perform(post("/hook").contentType("text/plain").content("x"))
                .andExpect(status().isUnsupportedMediaType());
        // Confirms the 415 happens before delegation.
        verify(service, never()).onNotification(any());
    }
}
