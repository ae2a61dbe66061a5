/*
 * Maps Token entities to the SQLite table Token for greenDAO. The table has three nullable TEXT
 * columns and no key column, which is why the key type is Void. bindValues writes the three
 * strings in Properties order and readEntity reads them back. Every key hook returns null because
 * no column identifies a row. attachEntity passes the DAO's session to each managed entity.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Token".
*/
public class TokenDao extends AbstractDao<Token, Void> {

    /**
     * Must match the name quoted literally in createTable and dropTable.
     */
    public static final String TABLENAME = "Token";

    /**
     * Properties of entity Token.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give the cursor position and the bind index minus one; no property is
         * flagged as the primary key, and expires_in is kept as a String.
         */
        public final static Property Access_token = new Property(0, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Token_type = new Property(1, String.class, "token_type", false, "TOKEN_TYPE");
        public final static Property Expires_in = new Property(2, String.class, "expires_in", false, "EXPIRES_IN");
    }

    /**
     * Null when the DAO is built with the one-argument constructor; passed to entities in
     * attachEntity.
     */
    private DaoSession daoSession;


    public TokenDao(DaoConfig config) {
        super(config);
    }
    
    public TokenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a declared primary key, so rows differ only by SQLite's hidden row id,
        // which this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"Token\" (" +
                "\"ACCESS_TOKEN\" TEXT," + // 0: access_token
                "\"TOKEN_TYPE\" TEXT," + // 1: token_type
                "\"EXPIRES_IN\" TEXT);"); // 2: expires_in
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Token\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Token entity) {
        // Clearing first means any of the three strings left unbound below is stored as NULL.
        stmt.clearBindings();
 
        // Each null string is skipped, so a token with only access_token set stores NULL in
        // TOKEN_TYPE and EXPIRES_IN.
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(1, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(2, token_type);
        }
 
        String expires_in = entity.getExpires_in();
        if (expires_in != null) {
            stmt.bindString(3, expires_in);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; both must keep parameters 1 to 3 in
     * Properties order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Token entity) {
        stmt.clearBindings();
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(1, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(2, token_type);
        }
 
        String expires_in = entity.getExpires_in();
        if (expires_in != null) {
            stmt.bindString(3, expires_in);
        }
    }

    @Override
    protected final void attachEntity(Token entity) {
        super.attachEntity(entity);
        // The session may be null, as the one-argument constructor leaves it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, since the table has no key column to read.
        return null;
    }    

    @Override
    public Token readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that SQL NULL becomes a Java null.
        Token entity = new Token(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // access_token
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // expires_in
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Token entity, int offset) {
        // Overwrites all three fields, so a refilled entity keeps nothing from its old values.
        entity.setAccess_token(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToken_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExpires_in(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(Token entity, long rowId) {
        // Ignores rowId and sets nothing on the entity, because Token has no key field to receive
        // it.
        return null;
    }
    
    @Override
    public Void getKey(Token entity) {
        // Null for every entity, so greenDAO gets no key from Token objects.
        return null;
    }
 
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
