/*
 * Holds the server base address, the request paths for account, phone-change, market, store, goods
 * and favorite calls, and the full addresses of agreement and policy pages. Interface fields are
 * implicitly public static final, so callers read them as HttpConstant.X or by implementing the
 * interface. The paths are split between the hnn-manage and hnn-portal services.
 */
package com.velbetec.hnn.common;

public interface HttpConstant {
    String HTTP_URL = "http://apis.mall.example";

    //获取token
    String getOssToken = "/hnn-portal/file/getOssToken";
    //获取类型
    String GetType_List = "/hnn-manage/category/selByParentCidAndDomainId";

    //注册
    String Register_User = "/hnn-manage/passprot/add";
    //获取注册码
    String Register_Code = "/hnn-manage/passprot/getRegisterCode";
    //校验注册码
    String Verify_Register_Code = "/hnn-manage/passprot/verifyRegisterCode";
    //登录
    String Login_User = "/hnn-manage/passprot/login";

    //退出登录
    String Logout = "/hnn-manage/passprot/logout";
    //修改密码
    String Update_Password = "/hnn-manage/passprot/updatePassword";
    //根据token
    String UserInfo_ByToken = "/hnn-manage/passprot/selByToken";
    //换手机号第一步
    String Get_OldCode = "/hnn-manage/member/getOldCode";
    /**
     * Sits among the mobile-change paths, whose comments number getOldCode, verifyOldCode and
     * updateMobile as steps one to three.
     */
    String Get_NewCode = "/hnn-manage/member/getNewCode";
    //换手机号第二步
    String Verify_Old_Code = "/hnn-manage/member/verifyOldCode";
    //换手机号第三步
    String UpdateMobile = "/hnn-manage/member/updateMobile";

    //修改昵称
    String Update_UserNick = "/hnn-manage/member/changeName";
    //修改会员信息
    String Update_UserInfo = "/hnn-manage/member/update";
    /**
     * Lives on hnn-portal, unlike the neighbouring member and passprot paths, which are on
     * hnn-manage.
     */
    String Get_User_DataCount = "/hnn-portal/user/getDataCount";
    //获取忘记密码验证码
    String Find_Code="/hnn-manage/passprot/getFindPwdCode";
    //校验
    String Verify_Findpsw_Code="/hnn-manage/passprot/verifyfindPwdCode";
    //获取登录图像验证码
    String Get_ImageCode="/hnn-manage/passprot/getCaptcha";
   //首页列表
    String Home_List = "/hnn-portal/ad/list";
    //获取oss配置信息
    String GetOssInfo = "/hnn-portal/file/getOssInfo";
    //商位分区
    String Find_Stall_Floor = "/hnn-manage/shopFloor/list";
    //商场列表
    String Find_Market_List = "/hnn-manage/market/list";
    //商位列表
    String Find_Stall_list = "/hnn-portal/shops/list";
    //搜索-商位
    String Seach_Stall_list = "/hnn-portal/shops/search";
    //最新铺货
    String New_Shop_List = "/hnn-portal/goods/newGoods";
    //商位详情
    String Query_Stall_By_id = "/hnn-portal/shops/info";
    //商位排行
    String Stall_Rank = "/hnn-portal/shops/shopRank";
    //根据大类查找商铺
    String Get_domain_list = "/hnn-manage/domain/list";
    //查商位的商品
    String FindGoods_ByShopId="/hnn-portal/shops/findGoodsbyShopId";
    //查询新款商品
    String Query_New_goods = "/hnn-portal/goods/mrxk";
    //按类型查询商位的商品
    String FindGoodsListbyShopIdAndType="/hnn-portal/shops/appFindGoodsListbyShopIdAndType";
    //查询商品
    String Query_Goods_By_id = "/hnn-portal/goods/info";
    //加入收藏
    String Join_collect = "/hnn-portal/favorite/add";
    //取消收藏
    String Delete_Collect = "/hnn-portal/favorite/delete";
    //查询收藏
    String Query_Collects = "/hnn-portal/favorite/show";
    //搜索货源
    String Goods_seach = "/hnn-portal/goods/search";


    //注销协议地址
    String LOGOUT_PAGE = "http://www.mall.example/cancellation";
    /**
     * From here on the values are complete page addresses on a different host rather than paths,
     * so appending one to HTTP_URL would give a malformed address.
     */
    String PRIVACY_ABOUT = "http://www.mall.example/about";
    //隐私协议地址
    String PRIVACY_POLICY = "http://www.mall.example/privacy";

    String REGISTER_AGREEMENT = "http://www.mall.example/UserAgreemen";
    String REGISTER_REGISTERXY = "http://www.mall.example/registerXY ";
}
