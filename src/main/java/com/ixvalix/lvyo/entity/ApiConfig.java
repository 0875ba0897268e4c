/*
 * Server endpoints held as constants. baseUrl is the root address, and each other constant is a
 * path relative to it: login, registration, password and membership updates, and lookups of config
 * or price by key.
 */
package com.ixvalix.lvyo.entity;

public class ApiConfig {
    public final static String baseUrl = "https://203.0.113.10/m/";
    public final static String login = "api/dologin";
    public final static String register = "api/doRegister";
    public final static String modifyPw = "api/updatePsw";
    public final static String modifyVip = "api/updateVip";

    public final static String queryConfigByKey = "api/queryConfigByKey";
    public final static String queryVipPriceByKey = "api/queryVipPriceByKey";


}
