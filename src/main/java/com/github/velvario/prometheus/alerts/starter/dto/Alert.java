package com.github.velvario.prometheus.alerts.starter.dto;

import com.github.velvario.prometheus.alerts.starter.dto.enums.AlertStatus;

import java.time.OffsetDateTime;
import java.util.Map;

/**
 * One alert of an AlertManagerNotification.
 */
public record Alert(AlertStatus status, Map<String, String> labels, Map<String, String> annotations,
        OffsetDateTime startsAt, OffsetDateTime endsAt, String generatorURL, String fingerprint) {
}
