/*
 * Holds one user record as public fields with matching getters and setters, and lets a loaded
 * record reload, save or remove itself through its DAO. UserDetailsListDao maps sixteen of these
 * fields to table columns and builds instances with the sixteen-argument constructor when reading
 * rows. When that DAO attaches an instance it calls __setDaoSession, which fills myDao. refresh,
 * update and delete work only after that; on a detached instance each throws DaoException. The two
 * list fields are not in the constructor and that DAO never reads or writes them, so they live
 * only in memory.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class UserDetailsList {

    /**
     * Kept as a primitive int because its column is NOT NULL, so unlike the Long fields it can
     * never be null, and a fresh instance starts at 0.
     */
    public int IsActive;

    public String User_Name;

    /**
     * Primary key, stored in the _id column. If it is null when the record is inserted, the
     * database assigns a row id, and the DAO writes that id back here.
     */
    public Long User_Id;
    public String User_Email_Id;
    public String Mobile_No;
    public String DeviceID;
    public String Password;
    public Long Role_Id;
    /**
     * The DAO stores this as 1 or 0 and reads any nonzero value back as true.
     */
    public boolean Is_SuperAdmin;
    public String Emp_Code;
    public Long Report_To;
    public String Office_Name;
    public String Group_Name;
    public String Role_Name;
    public String Office_Group_Name;
    /**
     * Saved in the IS_ADDED_TO_MOBILE column as 1 or 0. It is false on an instance built with the
     * no-argument constructor.
     */
    public boolean isAddedToMobile;

    /**
     * Neither list is set by a constructor or by the DAO shown, so both stay null until other code
     * assigns them and are lost when a row is reloaded.
     */
    public List<Long> Office_Details_IDs;
    public List<User_Rgn_Grp_Ofc_Mapping> User_Rgn_Grp_Ofc_Mapping;
    public void setIsAddedToMobile(boolean isAddedToMobile) {
        this.isAddedToMobile = isAddedToMobile;
    }
    public String getOffice_Group_Name() {
        return this.Office_Group_Name;
    }
    public void setOffice_Group_Name(String Office_Group_Name) {
        this.Office_Group_Name = Office_Group_Name;
    }

    public String getRole_Name() {
        return this.Role_Name;
    }
    public void setRole_Name(String Role_Name) {
        this.Role_Name = Role_Name;
    }

    public String getGroup_Name() {
        return this.Group_Name;
    }
    public void setGroup_Name(String Group_Name) {
        this.Group_Name = Group_Name;
    }

    public String getOffice_Name() {
        return this.Office_Name;
    }
    public void setOffice_Name(String Office_Name) {
        this.Office_Name = Office_Name;
    }

    public Long getReport_To() {
        return this.Report_To;
    }
    public void setReport_To(Long Report_To) {
        this.Report_To = Report_To;
    }



    public String getEmp_Code() {
        return this.Emp_Code;
    }
    public void setEmp_Code(String Emp_Code) {
        this.Emp_Code = Emp_Code;
    }

    
    public boolean getIs_SuperAdmin() {
        return this.Is_SuperAdmin;
    }
    
    public void setIs_SuperAdmin(boolean Is_SuperAdmin) {
        this.Is_SuperAdmin = Is_SuperAdmin;
    }

    
    public Long getRole_Id() {
        return this.Role_Id;
    }
    public void setRole_Id(Long Role_Id) {
        this.Role_Id = Role_Id;
    }


    
    public String getPassword() {
        return this.Password;
    }
    
    public void setPassword(String Password) {
        this.Password = Password;
    }

    
    public String getDeviceID() {
        return this.DeviceID;
    }
    
    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    
    public String getMobile_No() {
        return this.Mobile_No;
    }
    
    public void setMobile_No(String Mobile_No) {
        this.Mobile_No = Mobile_No;
    }

    
    public String getUser_Email_Id() {
        return this.User_Email_Id;
    }
    
    public void setUser_Email_Id(String User_Email_Id) {
        this.User_Email_Id = User_Email_Id;
    }

    
    public String getUser_Name() {
        return this.User_Name;
    }
    
    public void setUser_Name(String User_Name) {
        this.User_Name = User_Name;
    }

    
    public Long getUser_Id() {
        return this.User_Id;
    }
    
    public void setUser_Id(Long User_Id) {
        this.User_Id = User_Id;
    }

    
    public int getIsActive() {
        return this.IsActive;
    }
    
    public void setIsActive(int IsActive) {
        this.IsActive = IsActive;
    }

    /**
     * Marked transient so it is kept only at run time and never serialized with the record. It is
     * filled only by __setDaoSession.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserDetailsListDao myDao;

    /**
     * The parameter order differs from the field order: IsActive comes first and User_Id comes
     * before User_Name. This order matches the column indexes 0 to 15 that readEntity passes in.
     * Reordering the parameters would put values into the wrong fields without any error.
     */
    public UserDetailsList(int IsActive, Long User_Id, String User_Name,
            String User_Email_Id, String Mobile_No, String DeviceID,
            String Password, Long Role_Id, boolean Is_SuperAdmin,
            String Emp_Code, Long Report_To, String Office_Name,
            String Group_Name, String Role_Name, String Office_Group_Name,
            boolean isAddedToMobile) {
        this.IsActive = IsActive;
        this.User_Id = User_Id;
        this.User_Name = User_Name;
        this.User_Email_Id = User_Email_Id;
        this.Mobile_No = Mobile_No;
        this.DeviceID = DeviceID;
        this.Password = Password;
        this.Role_Id = Role_Id;
        this.Is_SuperAdmin = Is_SuperAdmin;
        this.Emp_Code = Emp_Code;
        this.Report_To = Report_To;
        this.Office_Name = Office_Name;
        this.Group_Name = Group_Name;
        this.Role_Name = Role_Name;
        this.Office_Group_Name = Office_Group_Name;
        this.isAddedToMobile = isAddedToMobile;
    }

    /**
     * Leaves every field at its Java default (0, false or null), so the instance stays detached,
     * with myDao null, until the DAO attaches it.
     */
    public UserDetailsList() {
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // myDao is null both for an instance that was never loaded through the DAO and after
        // __setDaoSession(null).
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing a null session also clears myDao, which detaches the entity so that later
        // refresh, update or delete calls throw.
        myDao = daoSession != null ? daoSession.getUserDetailsListDao() : null;
    }

    /**
     * The DAO calls this getter to bind bind position 16 as 1 or 0.
     */
    public boolean getIsAddedToMobile() {
        return this.isAddedToMobile;
    }
}
