/*
 * Declares an adapter class with no members and no behaviour.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

public class ShutdownFormAdapter {
}
