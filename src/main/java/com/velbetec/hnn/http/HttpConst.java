/*
 * Holds the server base addresses and endpoint paths as interface constants, so each is implicitly
 * public static final. The page addresses at the top are full URLs built on HTTP_URL. The API
 * paths further down are relative, start with a slash and carry no host, so whatever builds the
 * request URL must add one.
 */
package com.velbetec.hnn.http;

public interface HttpConst {
    /**
     * Base of every full page address below, and also the Retrofit base URL in RetrofitManager.
     */
    String HTTP_URL = "http://shop-host.example";
    /**
     * Separate HTTPS host, not combined with any path in this interface.
     */
    String SHARE_URL = "https://gather.shop-host.example";
    /**
     * The query value is the literal word imageUrl, not a substituted address.
     */
    String SIMILARITY = HTTP_URL + "/searchResults?url=imageUrl";
    /**
     * Every operand here is a constant string, so these are compile-time constants copied into the
     * classes that use them, and a change to HTTP_URL only reaches those classes once they are
     * recompiled.
     */
    String REGISTER_REGISTERXY = HTTP_URL + "/registerXY ";//用户注册协议
    String REGISTER_AGREEMENT = HTTP_URL + "/UserAgreemen";//服务协议
    String PRIVACY_POLICY = HTTP_URL + "/privacy";//隐私政策
    String PRIVACY_ABOUT = HTTP_URL + "/about";//关于我们
    /**
     * Like the lines above, this is a web page address, not one of the relative API paths.
     */
    String LOGOUT_PAGE = HTTP_URL + "/cancellation";//注销账号


    //获取字典
    String GetType_List = "/hnn-manage/category/selByParentCidAndDomainId";
    //物流域名
    String Get_domain_list = "/hnn-manage/domain/list";

    //登录
    String Login_User = "/hnn-manage/passprot/login";

    //注册验证码
    String Get_ImageCode = "/hnn-manage/passprot/getCaptcha";

    //注册用户
    String Register_User = "/hnn-manage/passprot/add";

    //注册获取验证码
    String Register_Code = "/hnn-manage/passprot/getRegisterCodeData";

    //验证注册验证码
    String Verify_Register_Code = "/hnn-manage/passprot/verifyRegisterCode";

    //常规登出
    String Logout = "/hnn-manage/passprot/logout";

    //首页
    String Home_List = "/hnn-portal/ad/list";

    //根据Token查询用户信息
    String UserInfo_ByToken = "/hnn-manage/passprot/selByToken";

    //根据Mobile查询用户信息
    String UserInfo_ByMobile = "/hnn-manage/passprot/selByMobile";

    //根据Type获取用户个人数据数量
    String Get_User_DataCount = "/hnn-portal/user/getDataCount";

    //获取Oss信息
    String GetOssInfo = "/hnn-portal/file/getOssInfo";

    //获取OssToken
    String getOssToken = "/hnn-portal/file/getOssToken";

    //市场组列表
    String Find_Market_List = "/hnn-manage/market/list";

    //档口宫
    String Find_Stall_Floor = "/hnn-manage/shopFloor/list";

    //档口列表
    String Find_Stall_list = "/hnn-portal/shops/list";

    //根据商铺名称搜索档口
    String Seach_Stall_list = "/hnn-portal/shops/search";

    //根据档口id搜索档口宝贝
    String FindGoodsListbyShopIdAndType = "/hnn-portal/shops/appFindGoodsListbyShopIdAndType";

    //根据shopId升序搜索档口宝贝
    String FindGoods_ByShopId = "/hnn-portal/shops/findGoodsbyShopId";

    //通过IDs查询宝贝
    String Query_Goods_By_id = "/hnn-portal/goods/info";

    //通过Id查询档口
    String Query_Stall_By_id = "/hnn-portal/shops/info";

    //商品模糊查询
    String Goods_seach = "/hnn-portal/goods/search";

    //招新商品列表
    String New_Shop_List = "/hnn-portal/goods/newGoods";

    //档口排行
    String Stall_Rank = "/hnn-portal/shops/shopRank";

    //加入收藏
    String Join_collect = "/hnn-portal/favorite/add";

    //取消收藏
    String Delete_Collect = "/hnn-portal/favorite/delete";

    //获取收藏
    String Query_Collects = "/hnn-portal/favorite/show";

    //忘记密码

    //获取验证码
    String Find_Code = "/hnn-manage/passprot/getFindPwdCode";

    //认证验证码
    String Verify_Findpsw_Code = "/hnn-manage/passprot/verifyfindPwdCode";

    //修改密码
    String Update_Password = "/hnn-manage/passprot/updatePassword";

    //修改用户信息
    String Update_UserInfo = "/hnn-manage/member/update";

    //修改用户昵称
    String Update_UserNick = "/hnn-manage/member/changeName";

    //查询最新福利
    String Query_New_goods = "/hnn-portal/goods/mrxk";

    //修改手机号 获取旧手机验证验证码
    String Get_OldCode = "/hnn-manage/member/getOldCode";

    //修改手机号 验证验证码(旧手机)
    String Verify_Old_Code = "/hnn-manage/member/verifyOldCode";

    //修改手机号 获取新手机验证验证码
    String Get_NewCode = "/hnn-manage/member/getNewCode";

    //修改手机号
    String UpdateMobile = "/hnn-manage/member/updateMobile";

}
