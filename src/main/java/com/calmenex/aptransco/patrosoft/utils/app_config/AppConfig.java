/*
 * Interface holding shared constants: one base address string and three integer values.
 */
package com.calmenex.aptransco.patrosoft.utils.app_config;

public interface AppConfig {
    String BASE_URL = "https://petro.aptransco.co.in/";

    int START_DELAY = 1500;
    int MAX_CONNECT_TIMEOUT = 5000;
    int MAX_READ_TIMEOUT = 5000;
}
