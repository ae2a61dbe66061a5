/*
 * Holds a public list of Long tower ids in field Tower_IDs.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.List;

public class TowerIdsSearchParam {
    public List<Long> Tower_IDs;
}
