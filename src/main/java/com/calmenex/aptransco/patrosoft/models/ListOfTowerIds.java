package com.calmenex.aptransco.patrosoft.models;

/**
 * Holds a tower id together with its position.
 */
public class ListOfTowerIds {

    /**
     * Plain holder with no DAO or table of its own.
     */
    public long TowerId;
    public int position;
}
