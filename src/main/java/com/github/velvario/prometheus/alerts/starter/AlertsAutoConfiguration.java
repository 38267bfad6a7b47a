package com.github.velvario.prometheus.alerts.starter;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Import;

/**
 * Registers AlertEndpoint in the application that has this starter on its classpath.
 */
@AutoConfiguration
@Import(AlertEndpoint.class)
public class AlertsAutoConfiguration {
}
