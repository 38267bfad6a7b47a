package com.github.velvario.prometheus.alerts.starter.dto;

import com.github.velvario.prometheus.alerts.starter.dto.enums.AlertStatus;

import java.util.List;
import java.util.Map;

/**
 * The JSON body that Alertmanager's webhook receiver posts.
 */
public record AlertManagerNotification(String version, String groupKey, int truncatedAlerts,
        AlertStatus status, String receiver, Map<String, String> groupLabels,
        Map<String, String> commonLabels, Map<String, String> commonAnnotations,
        String externalURL, List<Alert> alerts) {
}
