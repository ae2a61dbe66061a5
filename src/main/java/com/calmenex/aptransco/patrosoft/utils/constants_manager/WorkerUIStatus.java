/*
 * Holds one mutable process-wide static flag, false until something sets it.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public class WorkerUIStatus {
    public static boolean WorkerUIStatusFlag = false;
}
