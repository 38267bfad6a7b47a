/*
 * Callback that the endpoint invokes once for each received notification.
 */
package com.github.velvario.prometheus.alerts.starter;

import com.github.velvario.prometheus.alerts.starter.dto.AlertManagerNotification;

public interface NotificationService {

    void onNotification(AlertManagerNotification notification);

}
