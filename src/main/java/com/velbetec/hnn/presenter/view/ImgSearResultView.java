package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.goods.GoodsBean;

/**
 * Paging callbacks inherited from PageControlView are typed to GoodsBean. The image source is
 * exposed in two ways, getImgUrl and getPath, and loadImage takes a path string.
 */
public interface ImgSearResultView extends BaseMvpView, LoadDataView, PageControlView<GoodsBean> {

    /**
     * Gets img url.
     *
     * @return the img url
     */
    String getImgUrl();

    /**
     * Gets path.
     *
     * @return the path
     */
    String getPath();

    /**
     * Search type string.
     *
     * @return the string
     */
    String searchType();

    /**
     * Load image.
     *
     * @param path the path
     */
    void loadImage(String path);


    /**
     * Init header.
     */
    void initHeader();

    /**
     * Init other header.
     */
    void initOtherHeader();

    /**
     * Gets record id.
     *
     * @return the record id
     */
    int getRecordId();


    /**
     * 是否是商品资源图
     *
     * @return the boolean
     */


    boolean isGoodsResource();

    /**
     * 根据 id 初始化详情
     *
     * @return
     */
    int getGoodsId();

    /**
     * 成功标识
     */
    void successReponse();

}
