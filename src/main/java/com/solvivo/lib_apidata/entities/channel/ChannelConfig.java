/*
 * Holds the channel configuration as an entity: a Long id, three int counters, and a nested Data
 * object. Data holds a list of ChannelData for each of eleven languages. DataConverter turns Data
 * into a JSON string and back with Gson, and ChannelConfigDao uses it to write and read the DATA
 * column. As a result, the whole per-language structure lives in one text column. Renaming a field
 * in Data or in the classes it contains changes the JSON keys, so rows written earlier no longer
 * fill that field when read back.
 */
package com.solvivo.lib_apidata.entities.channel;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * The channel configuration (assets/channel.json or the server): versions and, per language, the
 * channel lists. Stored as one row; data is kept as JSON.
 */
public class ChannelConfig {

    /**
     * Null until the row is first inserted. ChannelConfigDao.updateKeyAfterInsert then sets it to
     * the new row id, and a non-null id makes hasKey true.
     */
    private Long id;
    private int officialId;
    private int officialVersion;
    private int customVersion;
    private Data data;

    public ChannelConfig() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOfficialId() {
        return officialId;
    }

    public void setOfficialId(int officialId) {
        this.officialId = officialId;
    }

    public int getOfficialVersion() {
        return officialVersion;
    }

    public void setOfficialVersion(int officialVersion) {
        this.officialVersion = officialVersion;
    }

    public int getCustomVersion() {
        return customVersion;
    }

    public void setCustomVersion(int customVersion) {
        this.customVersion = customVersion;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The channel lists of each language. */
    public static class Data {
        /**
         * Gson fills these lists by field name, so a language missing from the JSON leaves its
         * list null rather than empty.
         */
        private List<ChannelData> english;
        private List<ChannelData> hindi;
        private List<ChannelData> gujarati;
        private List<ChannelData> marathi;
        private List<ChannelData> punjabi;
        private List<ChannelData> telugu;
        private List<ChannelData> tamil;
        private List<ChannelData> benggali;
        private List<ChannelData> kannada;
        private List<ChannelData> malayalam;
        private List<ChannelData> urdu;

        public List<ChannelData> getEnglish() {
            return english;
        }

        public void setEnglish(List<ChannelData> english) {
            this.english = english;
        }

        public List<ChannelData> getHindi() {
            return hindi;
        }

        public void setHindi(List<ChannelData> hindi) {
            this.hindi = hindi;
        }

        public List<ChannelData> getGujarati() {
            return gujarati;
        }

        public void setGujarati(List<ChannelData> gujarati) {
            this.gujarati = gujarati;
        }

        public List<ChannelData> getMarathi() {
            return marathi;
        }

        public void setMarathi(List<ChannelData> marathi) {
            this.marathi = marathi;
        }

        public List<ChannelData> getPunjabi() {
            return punjabi;
        }

        public void setPunjabi(List<ChannelData> punjabi) {
            this.punjabi = punjabi;
        }

        public List<ChannelData> getTelugu() {
            return telugu;
        }

        public void setTelugu(List<ChannelData> telugu) {
            this.telugu = telugu;
        }

        public List<ChannelData> getTamil() {
            return tamil;
        }

        public void setTamil(List<ChannelData> tamil) {
            this.tamil = tamil;
        }

        public List<ChannelData> getBenggali() {
            return benggali;
        }

        public void setBenggali(List<ChannelData> benggali) {
            this.benggali = benggali;
        }

        public List<ChannelData> getKannada() {
            return kannada;
        }

        public void setKannada(List<ChannelData> kannada) {
            this.kannada = kannada;
        }

        public List<ChannelData> getMalayalam() {
            return malayalam;
        }

        public void setMalayalam(List<ChannelData> malayalam) {
            this.malayalam = malayalam;
        }

        public List<ChannelData> getUrdu() {
            return urdu;
        }

        public void setUrdu(List<ChannelData> urdu) {
            this.urdu = urdu;
        }
    }

    /** Stores {@link Data} as JSON. */
    public static class DataConverter implements PropertyConverter<Data, String> {
        @Override
        public Data convertToEntityProperty(String databaseValue) {
            // A new Gson instance is made per call. Gson returns null for a null input string,
            // though ChannelConfigDao only calls this for non-null column values.
            return new Gson().fromJson(databaseValue, Data.class);
        }

        @Override
        public String convertToDatabaseValue(Data entityProperty) {
            // Gson leaves out null fields by default. A Data with only english set is therefore
            // stored as a JSON object with that one key.
            return new Gson().toJson(entityProperty);
        }
    }
}
