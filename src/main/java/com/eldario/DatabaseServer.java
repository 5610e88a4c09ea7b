/*
 * Lists named database targets, each holding a JDBC connection URL, a username and a password that
 * the export clients copy into the service request.
 */
package com.eldario;

public enum DatabaseServer {

    LOANME_PRODUCTION("jdbc:oracle:thin:@//dbhost-prod.example:1525/a_prod.db.example", "DB_USERNAME", "DB_PASSWORD"),
    LOANME_STAGING("jdbc:oracle:thin:@//dbhost-dev.example:1524/a_stg.db.example", "DB_USERNAME", "DB_PASSWORD"),
    LOANME_TESTA("jdbc:oracle:thin:@//dbhost-dev.example:1524/a_tsta.db.example", "DB_USERNAME", "DB_PASSWORD"),
    LOANME_TESTB("jdbc:oracle:thin:@//dbhost-dev.example:1524/a_tstb.db.example", "DB_USERNAME", "DB_PASSWORD"),
    LOANME_TESTC("jdbc:oracle:thin:@//dbhost-dev.example:1524/a_tstc.db.example", "DB_USERNAME", "DB_PASSWORD"),

    CASHCALL_PRODUCTION("jdbc:oracle:thin:@//dbhost-prod.example:1525/b_prod.db.example", "DB_USERNAME", "DB_PASSWORD"),
    CASHCALL_STAGING("jdbc:oracle:thin:@//dbhost-dev.example:1524/b_stg.db.example", "DB_USERNAME", "DB_PASSWORD"),
    CASHCALL_TESTA("jdbc:oracle:thin:@//dbhost-dev.example:1524/b_tsta.db.example", "DB_USERNAME", "DB_PASSWORD"),
    CASHCALL_TESTB("jdbc:oracle:thin:@//dbhost-dev.example:1524/b_tstb.db.example", "DB_USERNAME", "DB_PASSWORD"),
    CASHCALL_TESTC("jdbc:oracle:thin:@//dbhost-dev.example:1524/b_tstc.db.example", "DB_USERNAME", "DB_PASSWORD"),
    P1_DB_LMAUTO("jdbc:oracle:thin:@//10.240.166.125:1521/AUTODB", "DB_USERNAME", "DB_PASSWORD");
        
    /**
     * These fields are not final and have setters. Each enum constant is a single instance per
     * class loader, so a setter call changes that constant for every later caller.
     */
    private String connectionUrl;
    private String username;
    private String password;
    
    DatabaseServer(String connectionUrl, String username, String password) {
        this.connectionUrl = connectionUrl;
        this.username = username;
        this.password = password;
    }

    /**
     * Protected accessors on an enum are visible only inside this package, where the export
     * classes read them.
     */
    protected String getConnectionUrl() {
        return connectionUrl;
    }

    protected void setConnectionUrl(String connectionUrl) {
        this.connectionUrl = connectionUrl;
    }

    protected String getUsername() {
        return username;
    }

    protected void setUsername(String username) {
        this.username = username;
    }

    protected String getPassword() {
        return password;
    }

    protected void setPassword(String password) {
        this.password = password;
    }
}
