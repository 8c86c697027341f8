/*
 * Holds one user's account record as plain mutable fields reached through getters and setters that
 * store values as given. It is Serializable with the default serialVersionUID, so its serialized
 * form depends on the exact set of fields.
 */
package model;

import java.io.Serializable;
import java.util.Date;

/**
 * User data mapping object
 */
public class UserInfo implements Serializable
{
    /**
     * Boxed Integer fields start null, and unboxing a null from their getters into an int throws
     * NullPointerException.
     */
    private Integer id                           ;
    private String username                      ;
    private Integer status                       ;
    private String token                         ;
    private String nickname                      ;
    private String phone                         ;
    private Integer type                         ;
    private Integer age                          ;
    private Integer score                        ;
    private Integer channel                      ;
    /**
     * Dates are kept by reference: setters store the caller's Date object, and getters return that
     * same object.
     */
    private Date registerTime                    ;
    private Date lastLoginTime                   ;
    /**
     * Primitive, so it reads false until setSapiWebRequired is called.
     */
    private boolean sapiWebRequired              ;

    public String getUsername()
    {
        return username;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    /**
     * After this call the caller and this object share one mutable Date, so a later setTime on it
     * changes the stored value too.
     */
    public void setRegisterTime(Date time)
    {
        this.registerTime = time;
    }

    public Integer getId()
    {
        return id;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setLastLoginTime(Date time)
    {
        this.lastLoginTime = time;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setAge(Integer age)
    {
        this.age = age;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getToken()
    {
        return token;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setChannel(Integer channel)
    {
        this.channel = channel;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setScore(Integer score)
    {
        this.score = score;
    }

    public Integer getAge()
    {
        return age;
    }

    public Integer getType()
    {
        return type;
    }

    public Integer getChannel()
    {
        return channel;
    }

    public Integer getScore()
    {
        return score;
    }

    /**
     * Returns the stored Date itself, so changing it changes this object's register time.
     */
    public Date getRegisterTime()
    {
        return registerTime;
    }

    public Date getLastLoginTime()
    {
        return lastLoginTime;
    }

    /**
     * Whether changing this account's password has to go through the web sign-in pages.
     */
    public boolean isSapiWebRequired()
    {
        return sapiWebRequired;
    }

    public void setSapiWebRequired(boolean sapiWebRequired)
    {
        this.sapiWebRequired = sapiWebRequired;
    }
}
