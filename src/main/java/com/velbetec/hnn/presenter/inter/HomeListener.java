/*
 * View callbacks for the home screen, delivering site entries, home goods, recommended goods and a
 * single new-shop entity to the implementing view.
 */
package com.velbetec.hnn.presenter.inter;

import com.velbetec.hnn.base.IBaseView;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;

import java.util.List;

public interface HomeListener extends IBaseView {

    void getSiteData(List<HomeSiteEntity> list);

    void getHomeGoodsData(List<HomeEntity> list);

    void getRecommedGoodsData(List<HomeEntity> list);

    void getNewShop(HomeEntity bean);
}
