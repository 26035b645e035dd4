// Stand-in for the album library's picked picture: the file path handed back to the caller.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
}
