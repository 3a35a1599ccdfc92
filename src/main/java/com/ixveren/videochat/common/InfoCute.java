/*
 * Plain data holder for one person or story: an int id and six strings. Its setters store values
 * with no checks, so any string may be null. Being Serializable lets a screen place a whole row in
 * an intent extra.
 */
package com.ixveren.videochat.common;

import java.io.Serializable;

/**
 * One stored person or story: a row of any of the four databases. Serializable, so screens hand it
 * on as the "value" extra.
 */
public class InfoCute implements Serializable {
    /**
     * The only numeric field. PlayStoryActivity sends it as a string when a story is blocked.
     */
    private int id;
    private String country;
    private String name;
    private String urlImage;
    private String urlVideo;
    private String gender;
    private String year;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
