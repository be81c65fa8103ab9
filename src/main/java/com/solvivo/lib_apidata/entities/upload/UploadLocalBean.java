/*
 * Keeps the feedback values in three private fields. The path list is created empty, so a new bean
 * can take paths at once.
 */
package com.solvivo.lib_apidata.entities.upload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A feedback to send: text, contact e-mail and the files to upload.
 */
public class UploadLocalBean implements Serializable {

    private String content;
    private String email;
    private List<String> mFilePaths = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the held list itself, so adding to it changes this bean. After setmFilePaths(null),
     * this returns null.
     */
    public List<String> getmFilePaths() {
        return mFilePaths;
    }

    public void setmFilePaths(List<String> mFilePaths) {
        this.mFilePaths = mFilePaths;
    }
}
