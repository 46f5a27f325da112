/*
 * Searches goods by image and pages through the results. init copies the search mode, goods id,
 * local path and image URL from the view. Every load then picks a source in the same order: a
 * non-empty imgUrl, else a non-zero goodsId, else the local file at path. A single PageUtil is
 * shared by the requests and their callbacks, and its current page decides whether results replace
 * the list or are appended. While resumed, the presenter is registered on the Otto bus to receive
 * goods ids that switch the view's record.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.model.tools.ImageSearchBean;
import com.velbetec.data.model.tools.MyUploadBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.ImgSearResultView;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.List;

public class ImgSearResultPresenter extends BaseMvpPresenter<ImgSearResultView> implements LoadDataPresenter {

    /**
     * "1" selects initOtherHeader in init; any other value selects initHeader. The value is sent
     * with every search.
     */
    private String type = "0";
    /**
     * 0 means there is no goods id, so loads fall through to the local-file search.
     */
    private int goodsId;
    private String path;
    /**
     * Starts as the view's URL and is overwritten by the server's URL after a local-file or
     * goods-id search. After that, every later load goes by URL when the returned value is
     * non-empty.
     */
    String imgUrl = "";
    /**
     * Reset by indexPage, advanced by nextPage, and passed both to the request and to its
     * observer.
     */
    PageUtil page = new PageUtil();

    public ImgSearResultPresenter(ImgSearResultView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
        // These fields are read only here, so init must run before process or any load.
        type = getView().searchType();
        goodsId = getView().getGoodsId();
        path = getView().getPath();
        imgUrl = getView().getImgUrl();
        if ("1".equals(type)) {
            getView().initOtherHeader();
        } else {
            getView().initHeader();
        }
    }

    @Override
    public void process(Bundle bundle) {
        getInitialData();
    }


    @Override
    public void getInitialData() {
        // Resetting to the first page makes the callback take the replace-or-empty branch instead
        // of appending.
        page.indexPage();
        getView().showLoading();
        if (!StringUtils.isEmpty(imgUrl)) {
            searchUrl();
        } else if (goodsId != 0) {
            searchGoodsId();
        } else {
            searchImg();
        }
    }

    @Override
    public void refreshData() {
        // Same source choice as getInitialData but without showLoading, for pull-to-refresh.
        page.indexPage();
        if (!StringUtils.isEmpty(imgUrl)) {
            searchUrl();
        } else if (goodsId != 0) {
            searchGoodsId();
        } else {
            searchImg();
        }
    }

    @Override
    public void getNextData() {
        // The page is advanced before the request. The callback reads getIntCurrentPage, and a
        // value above 1 makes it append with setNextPageData or report setNoNextPageData.
        page.nextPage();
        if (!StringUtils.isEmpty(imgUrl)) {
            searchUrl();
        } else if (goodsId != 0) {
            searchGoodsId();
        } else {
            searchImg();
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {
        // Registration follows resume and pause, so setGoodsResource receives events only between
        // those calls.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }


    // Reads the local image off the main thread and searches by its Base64 content
    private void searchImg() {

        // Reading and encoding the file run on the AppConfig executor, away from the main thread.
        AppConfig.getExecutor().execute(() -> {
            String b64 = "";
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Removes the "file:/" prefix to get a filesystem path, so "file:/storage/a.jpg"
                // becomes "/storage/a.jpg". A missing or unreadable file throws and lands in the
                // catch below.
                FileInputStream in = new FileInputStream(path.replace("file:/", ""));
                // The buffer is sized from available(), and that single read supplies the bytes
                // that get encoded.
                byte[] buff = new byte[in.available()];
                in.read(buff);
                out.write(buff);
                // Android's Base64.DEFAULT inserts line breaks into the encoded output. The whole
                // encoded string is sent as the search image.
                b64 = Base64.encodeToString(buff, Base64.DEFAULT);
                in.close();

                ImageSearchBean.searchGoodsByImg(
                        UserTabShare.getInstance().getUid(),
                        b64,
                        type,
                        "",
                        page,
                        new CommHeaderMapObserver<ImageSearchBean>(getLifeful(), page) {
                            @Override
                            public void onSuccess(ImageSearchBean imageSearchBean) {
                                getView().hideLoading();
                                // Keeping the server's URL means the next getNextData or
                                // refreshData goes through searchUrl and does not re-read the
                                // file.
                                imgUrl = imageSearchBean.getImgUrl();
                                List<GoodsBean> goodsBeen = imageSearchBean.getData();
                                getView().loadImage(imgUrl);
                                // On page 1 the results replace the list, and an empty page shows
                                // the no-data state. On later pages they are appended, and an
                                // empty page signals that there are no more pages.
                                if (page.getIntCurrentPage() == 1) {
                                    if (goodsBeen.size() > 0) {
                                        getView().setInitialPageData(goodsBeen);
                                    } else {
                                        getView().setNoInitialPageData();
                                    }
                                } else if (page.getIntCurrentPage() > 1) {
                                    if (goodsBeen.size() > 0) {
                                        getView().setNextPageData(goodsBeen);
                                    } else {
                                        getView().setNoNextPageData();
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                getView().hideLoading();
                                getView().showMessage(message);
                            }
                        },
                        new NetworkConsumer()
                );


            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> {
                    getView().hideLoading();
                    getView().showMessage(e.getMessage());
                });
            }
        });

    }

    /**
     * Searches by the URL already held, so unlike the other two searches it neither updates imgUrl
     * nor calls loadImage.
     */
    private void searchUrl() {
        ImageSearchBean.searchImgUrl(
                UserTabShare.getInstance().getUid(),
                imgUrl,
                type,
                "",
                page,
                new CommHeaderMapObserver<ImageSearchBean>(getLifeful(), page) {
                    @Override
                    public void onSuccess(ImageSearchBean imageSearchBean) {
                        getView().hideLoading();
                        List<GoodsBean> goodsBeen = imageSearchBean.getData();
                        if (page.getIntCurrentPage() == 1) {
                            if (goodsBeen.size() > 0) {
                                getView().setInitialPageData(goodsBeen);
                            } else {
                                getView().setNoInitialPageData();
                            }
                        } else if (page.getIntCurrentPage() > 1) {
                            if (goodsBeen.size() > 0) {
                                getView().setNextPageData(goodsBeen);
                            } else {
                                getView().setNoNextPageData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * Sends the goods id as a string. The reply carries an image URL that is stored and shown, the
     * same as in the local-file search.
     */
    private void searchGoodsId() {
        ImageSearchBean.searchGoodsById(
                UserTabShare.getInstance().getUid(),
                String.valueOf(goodsId),
                type,
                "",
                page,
                new CommHeaderMapObserver<ImageSearchBean>(getLifeful(), page) {
                    @Override
                    public void onSuccess(ImageSearchBean imageSearchBean) {
                        getView().hideLoading();
                        imgUrl = imageSearchBean.getImgUrl();
                        List<GoodsBean> goodsBeen = imageSearchBean.getData();
                        getView().loadImage(imgUrl);
                        if (page.getIntCurrentPage() == 1) {
                            if (goodsBeen.size() > 0) {
                                getView().setInitialPageData(goodsBeen);
                            } else {
                                getView().setNoInitialPageData();
                            }
                        } else if (page.getIntCurrentPage() > 1) {
                            if (goodsBeen.size() > 0) {
                                getView().setNextPageData(goodsBeen);
                            } else {
                                getView().setNoNextPageData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * Restarts at page 1 and shows loading, then searches the current imgUrl with the crop value
     * passed through the overload that takes it.
     */
    public void searchByCropImage(String crop) {
        page.indexPage();
        getView().showLoading();
        ImageSearchBean.searchImgUrl(
                UserTabShare.getInstance().getUid(),
                imgUrl,
                type,
                crop,
                "",
                page,
                new CommHeaderMapObserver<ImageSearchBean>(getLifeful(), page) {
                    @Override
                    public void onSuccess(ImageSearchBean imageSearchBean) {
                        getView().hideLoading();
                        List<GoodsBean> goodsBeen = imageSearchBean.getData();
                        if (page.getIntCurrentPage() == 1) {
                            if (goodsBeen.size() > 0) {
                                getView().setInitialPageData(goodsBeen);
                            } else {
                                getView().setNoInitialPageData();
                            }
                        } else if (page.getIntCurrentPage() > 1) {
                            if (goodsBeen.size() > 0) {
                                getView().setNextPageData(goodsBeen);
                            } else {
                                getView().setNoNextPageData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * Otto event handler. The Integer parameter hides the goodsId field, so the field is not
     * changed. The request switches the view's record id to the received goods id, and the view is
     * told only on success.
     */
    @Subscribe
    public void setGoodsResource(Integer goodsId) {
        getView().showLoading();
        MyUploadBean.switchGoods(
                UserTabShare.getInstance().getUid(),
                String.valueOf(getView().getRecordId()),
                String.valueOf(goodsId),
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        getView().successReponse();
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * Returns the latest URL, which may be the one the server returned rather than the view's
     * original.
     */
    public String getImageUrl() {
        return imgUrl;
    }
}
