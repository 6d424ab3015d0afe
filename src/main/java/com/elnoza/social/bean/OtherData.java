/*
 * Plain public, serializable fields with no accessors or checks.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class OtherData implements Serializable{
    /**
     * Starts at -1 instead of Java's default 0.
     */
    public int type=-1;
    public String tips;
    public List<String> match;
    public String info;
    public int stroke_remain;
    public int before_action_type;

}
