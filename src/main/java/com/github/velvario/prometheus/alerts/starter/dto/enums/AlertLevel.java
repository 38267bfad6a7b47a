/*
 * Alert severities whose toString gives a lowercase label rather than the constant name, so
 * CRITICAL prints critical.
 */
package com.github.velvario.prometheus.alerts.starter.dto.enums;

public enum AlertLevel {

    INFO("info"),
    WARNING("warning"),
    CRITICAL("critical");

    private String value;
    AlertLevel(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
