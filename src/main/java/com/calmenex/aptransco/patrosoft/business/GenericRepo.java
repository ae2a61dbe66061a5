package com.calmenex.aptransco.patrosoft.business;

public class GenericRepo<T> extends BaseBusiness {

    private Class<T> classEntity;

    /**
     * Returns the first stored row of the entity type, or null when the table is empty or the
     * query fails.
     */
    public T getUserFromDb() {
        try {
            // classEntity is never assigned here, so this throws and null is returned unless it is
            // set elsewhere.
            return mDaoSession.queryBuilder(classEntity).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
