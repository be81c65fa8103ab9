/*
 * Plain data holder for a redirect target: a name, an avatar URL, an int id and a title in each of
 * eleven languages. Each field has a getter and setter and no other logic.
 */
package com.solvivo.operate;

public class Redirect {

    /**
     * No constructor sets any field, so unset strings read as null and an unset id reads as 0.
     */
    private String name;

    private String avatarUrl;

    /**
     * One title per language. No getter falls back to another language, so a caller wanting a
     * default when a title is null must choose it itself.
     */
    private String titleMarathi;

    private String titleBenggali;

    private String titleGujarati;

    private String titleTelugu;

    private String titleEnglish;

    private String titleMalayalam;

    private String titleKannada;

    private String titleUrdu;

    private String titleTamil;

    private String titlePunjabi;

    private String titleHindi;

    private int id;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleEnglish() {
        return this.titleEnglish;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public String getTitleGujarati() {
        return this.titleGujarati;
    }

    public void setTitleGujarati(String titleGujarati) {
        this.titleGujarati = titleGujarati;
    }

    public String getTitleHindi() {
        return this.titleHindi;
    }

    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }

    public String getTitleMarathi() {
        return this.titleMarathi;
    }

    public void setTitleMarathi(String titleMarathi) {
        this.titleMarathi = titleMarathi;
    }

    public String getTitlePunjabi() {
        return this.titlePunjabi;
    }

    public void setTitlePunjabi(String titlePunjabi) {
        this.titlePunjabi = titlePunjabi;
    }

    public String getTitleTamil() {
        return this.titleTamil;
    }

    public void setTitleTamil(String titleTamil) {
        this.titleTamil = titleTamil;
    }

    public String getTitleTelugu() {
        return this.titleTelugu;
    }

    public void setTitleTelugu(String titleTelugu) {
        this.titleTelugu = titleTelugu;
    }

    public String getTitleBenggali() {
        return this.titleBenggali;
    }

    public void setTitleBenggali(String titleBenggali) {
        this.titleBenggali = titleBenggali;
    }

    public String getTitleKannada() {
        return this.titleKannada;
    }

    public void setTitleKannada(String titleKannada) {
        this.titleKannada = titleKannada;
    }

    public String getTitleMalayalam() {
        return this.titleMalayalam;
    }

    public void setTitleMalayalam(String titleMalayalam) {
        this.titleMalayalam = titleMalayalam;
    }

    public String getTitleUrdu() {
        return this.titleUrdu;
    }

    public void setTitleUrdu(String titleUrdu) {
        this.titleUrdu = titleUrdu;
    }
}
