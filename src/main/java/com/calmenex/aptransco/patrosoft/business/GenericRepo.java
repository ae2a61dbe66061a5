/*
 * Reads the first stored row of a given entity class through the shared DaoSession.
 */
package com.calmenex.aptransco.patrosoft.business;

public class GenericRepo<T> extends BaseBusiness {

    private Class<T> classEntity;

    public GenericRepo(Class<T> classEntity) {
        this.classEntity = classEntity;
    }

    public T getUserFromDb() {
        try {
            // An empty table makes get(0) throw; the catch turns that into a null return.
            return mDaoSession.queryBuilder(classEntity).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
