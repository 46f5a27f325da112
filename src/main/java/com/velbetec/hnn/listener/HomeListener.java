/*
 * View callbacks the home screen receives for its data: the newest shop, the site list, the home
 * and recommended goods lists, and a pair of OSS tokens.
 */
package com.velbetec.hnn.listener;

import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;

import java.util.List;

public interface HomeListener extends IBaseView {


    void getNewShop(HomeEntity data);

    void getSiteData(List<HomeSiteEntity> data);

    void getHomeGoodsData(List<HomeEntity> data);

    void getRecommedGoodsData(List<HomeEntity> data);

    void getOSSToken(OSSEntity data, OSSEntity data2);
}
