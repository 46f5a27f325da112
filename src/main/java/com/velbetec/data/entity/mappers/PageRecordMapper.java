/*
 * Converts a PageRecordEntity into a PageRecordBean for BaseMapper, copying each field, most under
 * a new name.
 */
package com.velbetec.data.entity.mappers;

import com.frame.core.base.BaseMapper;
import com.velbetec.data.model.tools.PageRecordBean;
import com.velbetec.data.model.tools.PageRecordEntity;

public class PageRecordMapper extends BaseMapper<PageRecordBean, PageRecordEntity> {

    public PageRecordMapper() {
    }

    @Override
    public PageRecordBean transformEntity(PageRecordEntity entity) throws Exception {
        PageRecordBean recordBean = new PageRecordBean();
        recordBean.setItemId(entity.getItemId());
        // Renamed pairs: os becomes platform, stayTime becomes staySeconds, userId becomes uid,
        // endTime becomes visitEndTime and currentUrl becomes visitPageName.
        recordBean.setPlatform(entity.getOs());
        recordBean.setStaySeconds(entity.getStayTime());
        recordBean.setDomainId(entity.getDomainId());
        recordBean.setUid(entity.getUserId());
        recordBean.setVisitEndTime(entity.getEndTime());
        recordBean.setVisitPageName(entity.getCurrentUrl());
        recordBean.setVisitStartTime(entity.getStartTime());

        return recordBean;
    }
}
