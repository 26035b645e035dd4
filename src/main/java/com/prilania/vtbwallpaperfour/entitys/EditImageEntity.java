package com.prilania.vtbwallpaperfour.entitys;

import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

public class EditImageEntity {
    @Id(autoincrement = true)
    private Long _id;

    private String path;   //图片路径

    private long createTime;  //创建时间

    @Generated
    public EditImageEntity(Long _id, String path, long createTime) {
        this._id = _id;
        this.path = path;
        this.createTime = createTime;
    }

    @Generated
    public EditImageEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
