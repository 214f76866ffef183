/*
 * Pairs a UserBean with a BusinessBean, exposed through getters only, with no setters.
 */
package com.cp.app.bean;

public class OtherUseOrBusinessBean {

    private UserBean user;
    private BusinessBean business;

    public UserBean getUser() {
        return user;
    }

    public BusinessBean getBusiness() {
        return business;
    }

}
