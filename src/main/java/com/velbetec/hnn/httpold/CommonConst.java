/*
 * Supplies server addresses for the app: a base URL picked at call time, web page URLs built by
 * appending a path to it, and relative API paths with no host of their own. getBaseHttpUrl reads
 * the boolean preference key_service_url from the default shared preferences. It uses the release
 * server when that value is true or absent and the test server when it is false, and a set
 * hnn.server system property overrides both. Every page getter except getOrderAgreementUrl calls
 * it afresh, so a switched preference applies to the next URL built without a restart.
 */
package com.velbetec.hnn.httpold;

import android.net.Uri;

import com.xuexiang.xutil.data.SPUtils;

public interface CommonConst {
    //正式域名服务器
    String HTTP_URL = "http://app.example";

    //测试域名服务器
    String HTTP_TEST_URL = "http://test.app.example";

    //分享的域名服务器
    String SHARE_URL = "https://gather.app.example";

    /**
     * Precedence, lowest to highest: release address, then test address when the preference is
     * false, then the hnn.server property.
     */
    static String getBaseHttpUrl() {
        // The default of true means an install with no stored preference talks to the release
        // server.
        boolean IS_RELEASE = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "key_service_url", true);
        String url = HTTP_URL;
        if (!IS_RELEASE) {
            url = HTTP_TEST_URL;
        }
        // The setting hnn.server (e.g. http://127.0.0.1:8089) points the app at another server.
        return System.getProperty("hnn.server", url);
    }

    static String getPrivacyUrl() {
        return getBaseHttpUrl() + "/privacy";
    }

    static String getRegisterXYUrl() {
        return getBaseHttpUrl() + "/registerXY";
    }

    static String getUserAgreemenUrl() {
        return getBaseHttpUrl() + "/UserAgreemen";
    }

    static String getAboutUrl() {
        return getBaseHttpUrl() + "/about";
    }

    static String getCancellationUrl() {
        return getBaseHttpUrl() + "/cancellation";
    }

    /**
     * Only imageUrl is percent-encoded, slashes included, and it follows the literal prefix
     * imageUrl:; domainId is inserted as given. For example imageUrl a b/c.jpg and domainId 7 give
     * the base plus /searchResults?url=imageUrl:a%20b%2Fc.jpg&domainId=7.
     */
    static String getSimilarityUrl(String imageUrl, String domainId) {
        return getBaseHttpUrl() + String.format("/searchResults?url=imageUrl:%s&domainId=%s", Uri.encode(imageUrl), domainId);
    }

    /**
     * Fixed address: it ignores both the stored preference and hnn.server.
     */
    static String getOrderAgreementUrl() {
        return "http://app.example/Order/Agreement";
    }


    //登录用户
    String Login_User = "/hnn-manage/passprot/login";
    //登出
    String Logout = "/hnn-manage/passprot/logout";
    //注册用户
    String Register_User = "/hnn-manage/passprot/add";

    //根据token获取用户信息
    String UserInfo_ByToken = "/hnn-manage/passprot/selByToken";

    //根据手机号查询用户信息
    String UserInfo_ByMobile = "/hnn-manage/passprot/selByMobile";

    //更新用户个人信息
    String Update_UserInfo = "/hnn-manage/member/update";

    //更新昵称
    String Update_UserNick = "/hnn-manage/member/changeName";

    //修改手机号
    String UpdateMobile = "/hnn-manage/member/updateMobile";

    //获取图形验证码
    String Get_ImageCode = "/hnn-manage/passprot/getCaptcha";

    //获取旧手机号验证码
    String Get_OldCode = "/hnn-manage/member/getOldCode";

    //获取新手机号验证码
    String Get_NewCode = "/hnn-manage/member/getNewCode";

    //验证旧手机验证码
    String Verify_Old_Code = "/hnn-manage/member/verifyOldCode";

    //验证添加会员验证码
    String Verify_Register_Code = "/hnn-manage/passprot/verifyRegisterCode";

    //修改用户密码
    String Update_Password = "/hnn-manage/passprot/updatePassword";

    //获取注册验证码
    String Register_Code = "/hnn-manage/passprot/getRegisterCodeData";

    //获取找回密码验证码
    String Find_Code = "/hnn-manage/passprot/getFindPwdCode";

    //验证找回密码验证码
    String Verify_Findpsw_Code = "/hnn-manage/passprot/verifyfindPwdCode";

    //首页轮播图
    String Home_List = "/hnn-portal/ad/list";

    //新品、热销、推荐首页
    String New_Shop_List = "/hnn-portal/goods/newGoods";

    //查询商圈列表
    String Find_Market_List = "/hnn-manage/market/list";

    //查询行列档口
    String Find_Stall_Floor = "/hnn-manage/shopFloor/list";

    //根据关键字和商圈ID档口列表查询
    String Find_Stall_list = "/hnn-portal/shops/list";

    //根据关键字模糊搜索档口列表
    String Seach_Stall_list = "/hnn-portal/shops/search";

    //获取具体档口信息
    String Query_Stall_By_id = "/hnn-portal/shops/info";

    //根据档口ID，查询在售衣服列表（app编辑页使用）
    String FindGoods_ByShopId = "/hnn-portal/shops/findGoodsbyShopId";

    //根据档口ID加衣服类别id,查询在售衣服列表（只能显示有货商品）
    String FindGoodsListbyShopIdAndType = "/hnn-portal/shops/appFindGoodsListbyShopIdAndType";

    //获取档口排行
    String Stall_Rank = "/hnn-portal/shops/shopRank";

    //当日新款
    String Query_New_goods = "/hnn-portal/goods/mrxk";

    //根据二级分类查询分类列表
    String GetType_List = "/hnn-manage/category/selByParentCidAndDomainId";

    //查询领域列表
    String Get_domain_list = "/hnn-manage/domain/list";

    //根据搜索内容查询衣服列表
    String Goods_seach = "/hnn-portal/goods/search";

    //获取上传文件路径前缀与token
    String GetOssInfo = "/hnn-portal/file/getOssInfo";
    /**
     * Relative path like the constants around it; it names no host, so it needs a base URL before
     * use.
     */
    String getOssToken= "/hnn-portal/file/getOssToken";

    //根据id获取衣服详细
    String Query_Goods_By_id = "/hnn-portal/goods/info";

    //收藏列表
    String Query_Collects = "/hnn-portal/favorite/show";

    //获取用户收藏，订单，购物车，店铺数量
    String Get_User_DataCount = "/hnn-portal/user/getDataCount";

    //加入收藏
    String Join_collect = "/hnn-portal/favorite/add";

    //删除收藏
    String Delete_Collect = "/hnn-portal/favorite/delete";
}
