/*
 * Constants are lowercase, so each name equals its status text.
 */
package com.github.velvario.prometheus.alerts.starter.dto.enums;

public enum AlertStatus {
    firing, resolved
}
