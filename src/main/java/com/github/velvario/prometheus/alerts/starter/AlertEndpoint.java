/*
 * Receives Alertmanager notifications as JSON over HTTP POST, logs each one at debug level and
 * hands it unchanged to the injected NotificationService.
 */
package com.github.velvario.prometheus.alerts.starter;

import com.github.velvario.prometheus.alerts.starter.dto.AlertManagerNotification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path comes from the prometheus.alertmanager.endpoint.base property and falls back to
 * /alert when that property is unset.
 */
@RestController
@RequestMapping("${prometheus.alertmanager.endpoint.base:/alert}")
public class AlertEndpoint {
    private static final Logger log = LoggerFactory.getLogger(AlertEndpoint.class);

    private final NotificationService notificationService;

    /**
     * Declares JSON with the UTF-8 charset as the accepted content type, and the void return
     * leaves the response body empty.
     */
    @PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public void alert(@RequestBody AlertManagerNotification managerNotification) {
        log.debug("Notification: {}", managerNotification);
        notificationService.onNotification(managerNotification);
    }

    public AlertEndpoint(NotificationService notificationService) {
        this.notificationService = notificationService;
    }
}
