/*
 * Turns the server's product attribute strings into one group per attribute title, each holding
 * that title's values, and tracks which values are checked and which can still be picked. Each
 * price entry's name is a ';'-separated list of ':'-separated fields: field 0 is the title id,
 * field 1 the value id and field 3 the display value. getSkuTitle builds and sorts the groups.
 * getSkuTitleWhithSel then checks the values of the default SKU and calls checkSelAbleSku, which
 * sets each value's selectable flag from the stock of the price entries. The groups and values are
 * mutable objects shared with the caller, so each later checkSelAbleSku call rewrites their flags
 * in place.
 */
package com.velbetec.data.model.goods;

import com.frame.core.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 主要功能：商品属性Sku辅助类
 */
public final class SkuHelper implements Serializable{
    private String propsTitleId;//属性id
    private String propsTitle;//属性标题
    /**
     * Only the private constructor creates this set; an object built with the public no-arg
     * constructor has null here until setSkus is called.
     */
    private Set<Sku> skus;//属性标题下的属性值
    private List<Sku> skuList;

    private SkuHelper(String propsTitleId, String propsTitle) {
        this.propsTitleId = propsTitleId;
        this.propsTitle = propsTitle;
        skus = new HashSet<>();
    }

    public SkuHelper(){}

    public String getPropsTitleId() {
        return propsTitleId;
    }

    public void setPropsTitleId(String propsTitleId) {
        this.propsTitleId = propsTitleId;
    }

    public String getPropsTitle() {
        return propsTitle;
    }

    public void setPropsTitle(String propsTitle) {
        this.propsTitle = propsTitle;
    }

    public Set<Sku> getSkus() {
        return skus;
    }

    public void setSkus(Set<Sku> skus) {
        this.skus = skus;
    }

    /**
     * Copies skus once, on the first call, and returns that same list afterwards, so sorting it in
     * place lasts; values added to skus after the first call never show up here. With skus still
     * null the ArrayList copy throws NullPointerException.
     */
    public List<Sku> getSkuList() {
        if(skuList == null){
            skuList = new ArrayList<>(skus);
        }
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    @Override
    public String toString() {
        return "SkuHelper{" +
                "propsTitleId='" + propsTitleId + '\'' +
                ", propsTitle='" + propsTitle + '\'' +
                '}';
    }

    public static class Sku implements Serializable{
        private String propsValueId;
        private String propsValue;
        private String props;
        private String propsTitleId;
        private boolean isSelectable = true;
        private boolean isCheck;

        /**
         * Values are only created inside this class, from the parsed fields of an entry.
         */
        private Sku( String propsValueId, String propsValue) {
            this.propsValueId = propsValueId;
            this.propsValue = propsValue;
        }

        public String getPropsValueId() {
            return propsValueId;
        }

        public void setPropsValueId(String propsValueId) {
            this.propsValueId = propsValueId;
        }

        public String getPropsValue() {
            return propsValue;
        }

        public void setPropsValue(String propsValue) {
            this.propsValue = propsValue;
        }

        /**
         * Hashes only the value id, parsed as a decimal long and folded to 32 bits with high XOR
         * low, the same fold Long.hashCode uses. A value id that is not a decimal long makes this
         * throw NumberFormatException. Values that are equal under equals share an id, so they
         * always hash alike.
         */
        @Override
        public int hashCode() {
            long id = Long.parseLong(getPropsValueId());
            return (int)(id ^ (id >>> 32));
        }

        @Override
        public boolean equals(Object obj) {
            if(!(obj instanceof Sku)){
                return false;
            }
            Sku sku = (Sku) obj;
            return getPropsValueId().equals(sku.getPropsValueId()) && getPropsValue().equals(sku.getPropsValue());
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getProps() {
            return props;
        }

        public void setProps(String props) {
            this.props = props;
        }

        public String getPropsTitleId() {
            return propsTitleId;
        }

        public void setPropsTitleId(String propsTitleId) {
            this.propsTitleId = propsTitleId;
        }

        public boolean isSelectable() {
            return isSelectable;
        }

        public void setSelectable(boolean selectable) {
            isSelectable = selectable;
        }

        @Override
        public String toString() {
            return "Sku{" +
                    "propsValueId='" + propsValueId + '\'' +
                    ", propsValue='" + propsValue + '\'' +
                    '}';
        }
    }

    /**
     * Joins field 3 of every ';'-entry with ';', e.g. "1:10:a:Red;2:20:b:L" gives "Red;L". A null
     * input, or any entry with fewer than four fields, ends in the catch block and returns "".
     */
    public static String getSkuValue(String props) {
        try {
            String[] sizeArray = props.split(";");
            StringBuilder sb = new StringBuilder();
            for(String size : sizeArray){
                sb.append(size.split(":")[3]).append(";");
            }
            // Drops the ';' appended after the last value.
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 把服务器返回的属性类型转换成属性Bean
     */
    public static List<SkuHelper> getSkuTitle(String titleStr, List<PriceBean> skuList) throws Exception {
        try {
            // An empty title string returns an empty list without reading skuList.
            if(StringUtils.isEmpty(titleStr)){
                return new ArrayList<>();
            }
            // Title entries are "titleId:title", e.g. "1:Color;2:Size" gives the groups (1, Color)
            // and (2, Size); an entry without ':' throws and becomes the IllegalArgumentException
            // below.
            String[] titles = titleStr.split(";");
            List<SkuHelper> skuHelpers = new ArrayList<>();
            for(String title : titles){
                String[] ts = title.split(":");
                skuHelpers.add(new SkuHelper(ts[0],ts[1]));
            }
            for(PriceBean priceBean : skuList){
                String props = priceBean.getName();
                String[] sizeArray = props.split(";");

                for(String size : sizeArray){
                    String[] sizes = size.split(":");
                    // Value id from field 1 and display value from field 3; the raw entry is kept
                    // in props.
                    Sku sku = new Sku(sizes[1],sizes[3]);
                    sku.setProps(size);
                    // An entry whose title id matches no group is dropped. A matched value takes
                    // the group's title id, which hasProp needs later for its comparisons.
                    for (SkuHelper skuHelper : skuHelpers) {
                        if(sizes[0].equals(skuHelper.getPropsTitleId())) {
                            sku.setPropsTitleId(skuHelper.getPropsTitleId());
                            // The same value appears in many price entries, but equals and
                            // hashCode make the set keep only the first instance added.
                            skuHelper.getSkus().add(sku);
                            break;
                        }
                    }
                }
            }
            for(SkuHelper skuHelper : skuHelpers){
                // Sorts each group's values by numeric value id, ascending. This is the first
                // getSkuList call for the group, so the list copies the set only after every value
                // has been added.
                Collections.sort(skuHelper.getSkuList(), (o1, o2) -> (int)(Long.parseLong(o1.getPropsValueId()) - Long.parseLong(o2.getPropsValueId())));
            }
            // Groups are ordered by title id parsed as an int; a title id that is not an int fails
            // here and becomes the exception below.
            Collections.sort(skuHelpers, (o1, o2) -> Integer.parseInt(o1.getPropsTitleId()) - Integer.parseInt(o2.getPropsTitleId()));
            return skuHelpers;
        }catch (Exception e){
            e.printStackTrace();
            // Any parse or index failure is printed and then rethrown as IllegalArgumentException,
            // so callers see only that type.
            throw new IllegalArgumentException("属性格式有问题");
        }
    }

    /**
     * 根据商品默认的SKUid选中对应的属性
     */
    public static List<SkuHelper> getSkuTitleWhithSel(String skuId,String titleStr,List<PriceBean> skuList) throws Exception {
        List<SkuHelper> skuHelpers = getSkuTitle(titleStr,skuList);
        // Returns "" when no price entry has this skuId. Then hasProp never matches ("".split
        // gives one field), nothing is checked and checkSelAbleSku is skipped.
        String props = getPropBySkuId(skuId,skuList);
        for(SkuHelper skuHelper : skuHelpers){
            for(Sku sku : skuHelper.getSkuList()){
                if(hasProp(props, sku)){
                    sku.setCheck(true);
                }
            }
        }
        // Rebuilds the default SKU's values as standalone selections, e.g. "1:10:a:Red" becomes
        // value 10/Red with title id 1, and restricts the other groups against them.
        if(!StringUtils.isEmpty(props)){
            String[] sku = props.split(";");
            Sku[] sl = new Sku[sku.length];
            for(int i = 0;i<sku.length;i++){
                String[] s = sku[i].split(":");
                sl[i] = new Sku(s[1],s[3]);
                sl[i].setPropsTitleId(s[0]);
                sl[i].setProps(sku[i]);
            }
            checkSelAbleSku(sl,skuHelpers,skuList);
        }
        return skuHelpers;
    }

    /**
     * True when any ';'-entry of name has field 0 equal to the value's title id and field 1 equal
     * to its value id. Entries with fewer than two fields are skipped. Example:
     * "1:10:a:Red;2:20:b:L" matches title 2, value 20. A value whose title id is null never
     * matches.
     */
    public static boolean hasProp(String name, Sku sku) {
        for(String entry : name.split(";")){
            String[] f = entry.split(":");
            if(f.length > 1 && f[0].equals(sku.getPropsTitleId()) && f[1].equals(sku.getPropsValueId())){
                return true;
            }
        }
        return false;
    }

    /**
     * The first price entry with a matching skuId wins.
     */
    private static String getPropBySkuId(String skuId, List<PriceBean> skuList) {
        for(PriceBean priceBean : skuList){
            if(skuId.equals(priceBean.getSkuId())){
                return priceBean.getName();
            }
        }
        return "";
    }

    /**
     * 检测可选的sku
     */
    public static void checkSelAbleSku(Sku[] sl, List<SkuHelper> skuHelpers, List<PriceBean> skuList) {
        for(SkuHelper skuHelper : skuHelpers){
            for(Sku sku : skuHelper.getSkuList()){
                sku.setSelectable(true);
            }
        }
        for(Sku s  : sl){
            if(s == null){
                continue;
            }
            for(SkuHelper skuHelper : skuHelpers){
                if(s.getPropsTitleId().equals(skuHelper.getPropsTitleId())){
                    continue;
                }
                for(Sku sku : skuHelper.getSkuList()){
                    if(!sku.isSelectable()){//检测不可选直接过滤
                        continue;
                    }
                    boolean selectable = false;
                    for(PriceBean priceBean : skuList){ //遍历全部属性价格了
                        if(hasProp(priceBean.getName(), sku) && hasProp(priceBean.getName(), s)){ //如果这组属性包含当前选中的SKU属性
                            // Only the exact string "0" counts as out of stock.
                            if(priceBean.getQuantity().equals("0")){//库存为0，不可选
                                continue;
                            }
                            selectable = true;
                            break;
                        }
                    }
                    // Written even when false, which leaves the value unselectable for the
                    // remaining selections.
                    sku.setSelectable(selectable);//设置可选状态
                }
            }
        }
    }
}
