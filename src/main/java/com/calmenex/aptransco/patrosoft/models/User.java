/*
 * Holds one user's account, role and office data as public mutable fields with matching getters
 * and setters, persisted by UserDao through the sixteen-argument constructor in column order.
 * After UserDao attaches an instance, __setDaoSession stores the session and looks up the UserDao
 * from it. The delete, update and refresh methods forward to that DAO. On an instance never
 * attached, or attached with a null session, those three throw DaoException.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "User".
 */
public class User {

    /**
     * Nullable key: it is null before insertion, after which UserDao writes the assigned row id
     * back through setUser_Id.
     */
    public Long User_Id;
    public String User_Name;
    public String User_Email_Id;
    public String access_token;
    public Date LoggedIn_Time;
    public String Mobile_No;
    public String DeviceID;
    public String Password;
    /**
     * Primitive fields such as Role_Id, Is_SuperAdmin, Report_To and IsActive default to 0 or
     * false under the no-argument constructor and map to NOT NULL columns.
     */
    public long Role_Id;
    public boolean Is_SuperAdmin;
    public String Emp_Code;
    public String Office_Name;
    public long Report_To;
    public int IsActive;
    public String Role_Name;
    public String Office_Group_Name;

    public String getOffice_Group_Name() {
        return Office_Group_Name;
    }

    public void setOffice_Group_Name(String office_Group_Name) {
        Office_Group_Name = office_Group_Name;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient UserDao myDao;

    public String getRole_Name() {
        return Role_Name;
    }

    public void setRole_Name(String role_Name) {
        Role_Name = role_Name;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public long getReport_To() {
        return Report_To;
    }

    public void setReport_To(long report_To) {
        Report_To = report_To;
    }

    public String getOffice_Name() {
        return Office_Name;
    }

    public void setOffice_Name(String office_Name) {
        Office_Name = office_Name;
    }

    public String getEmp_Code() {
        return Emp_Code;
    }

    public void setEmp_Code(String emp_Code) {
        Emp_Code = emp_Code;
    }

    public boolean getIs_SuperAdmin() {
        return Is_SuperAdmin;
    }

    public void setIs_SuperAdmin(boolean is_SuperAdmin) {
        Is_SuperAdmin = is_SuperAdmin;
    }

    public long getRole_Id() {
        return Role_Id;
    }

    public void setRole_Id(long role_Id) {
        Role_Id = role_Id;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }

    public Date getLoggedIn_Time() {
        return LoggedIn_Time;
    }

    public void setLoggedIn_Time(Date loggedIn_Time) {
        LoggedIn_Time = loggedIn_Time;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUser_Email_Id() {
        return User_Email_Id;
    }

    public void setUser_Email_Id(String user_Email_Id) {
        User_Email_Id = user_Email_Id;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public Long getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(Long user_Id) {
        User_Id = user_Id;
    }


    /**
     * Parameter order matches the column order that UserDao.readEntity reads, so the two must
     * change together.
     */
    public User(Long User_Id, String User_Name, String User_Email_Id, String access_token,
                Date LoggedIn_Time, String Mobile_No, String DeviceID, String Password, long Role_Id,
                boolean Is_SuperAdmin, String Emp_Code, String Office_Name, long Report_To, int IsActive,
                String Role_Name, String Office_Group_Name) {
        this.User_Id = User_Id;
        this.User_Name = User_Name;
        this.User_Email_Id = User_Email_Id;
        this.access_token = access_token;
        this.LoggedIn_Time = LoggedIn_Time;
        this.Mobile_No = Mobile_No;
        this.DeviceID = DeviceID;
        this.Password = Password;
        this.Role_Id = Role_Id;
        this.Is_SuperAdmin = Is_SuperAdmin;
        this.Emp_Code = Emp_Code;
        this.Office_Name = Office_Name;
        this.Report_To = Report_To;
        this.IsActive = IsActive;
        this.Role_Name = Role_Name;
        this.Office_Group_Name = Office_Group_Name;
    }

    /**
     * Leaves every reference field null, including the key, so inserting this instance lets SQLite
     * assign the row id.
     */
    public User() {
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // myDao is derived from the session here and is what delete, update and refresh check, so
        // passing null detaches the instance.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Fails fast with DaoException rather than a NullPointerException when no DAO is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all sixteen columns of this instance to the row whose key is User_Id.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from the row with this instance's key, overwriting any unsaved
        // changes.
        myDao.refresh(this);
    }

    /**
     * Not one of the columns UserDao binds or reads, so this list is never stored in the User
     * table and only lives in memory.
     */
    public List<User_Rgn_Grp_Ofc_Mapping> User_Rgn_Grp_Ofc_Mapping;
}
