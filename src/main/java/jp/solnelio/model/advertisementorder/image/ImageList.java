/*
 * Wraps the given list of posting images without copying it.
 */
package jp.solnelio.model.advertisementorder.image;

import java.util.List;

/**
 * 掲載画像の一覧です。
 */
public class ImageList {

    private List<Image> list;

    public ImageList(List<Image> list) {
        this.list = list;
    }

}
