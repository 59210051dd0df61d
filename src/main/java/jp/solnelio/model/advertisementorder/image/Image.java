/*
 * Posting image value with an id and a name, and no accessors.
 */
package jp.solnelio.model.advertisementorder.image;

/**
 * 掲載画像です。
 */
public class Image {

    private Integer id;
    private String name;

}
