/*
 * Converts a list of images to one JSON array string for a database column and back again, using
 * fastjson.
 */
package com.solvivo.lib_apidata.entities.upload;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.entities.ImageItem;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of images as a JSON array.
 */
public class UploadImageConvert implements PropertyConverter<List<ImageItem>, String> {
    @Override
    public List<ImageItem> convertToEntityProperty(String databaseValue) {
        // Parses each array element into an ImageItem, so a stored array of two objects comes back
        // as a two-item list.
        return JSON.parseArray(databaseValue, ImageItem.class);
    }

    @Override
    public String convertToDatabaseValue(List<ImageItem> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
