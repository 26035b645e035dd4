package com.prilania.vtbwallpaperfour.entitys;

import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

public class CollectionEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long _id;

    private String name;   //收藏夹名字

    private String url;    //封面

    private long vtbTime;  //创建时间

    @Generated
    public CollectionEntity(Long _id, String name, String url, long vtbTime) {
        this._id = _id;
        this.name = name;
        this.url = url;
        this.vtbTime = vtbTime;
    }

    @Generated
    public CollectionEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getVtbTime() {
        return this.vtbTime;
    }

    public void setVtbTime(long vtbTime) {
        this.vtbTime = vtbTime;
    }

}
