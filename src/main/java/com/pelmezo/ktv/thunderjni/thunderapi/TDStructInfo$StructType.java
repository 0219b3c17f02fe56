package com.pelmezo.ktv.thunderjni.thunderapi;

/**
 * Constants without an explicit number take the previous constant's type plus one, in declaration
 * order. Unknown is -1, ReceiveNormal 0, Send 1, ActorInfo 2, and so on. Inserting, removing or
 * reordering a constant shifts the type of every constant after it.
 */
public enum TDStructInfo$StructType {
    Unknown								(-1),   //未知类型
    ReceiveNormal						(0),    //普通数组结构
    Send,    					//发数组处理

    ActorInfo,                  //查询歌手信息
    ActorType,                  //查询歌手类别
    SongInfo,                   //查询歌曲信息
    RankType,                   //查询榜单信息
    RankData,                   //获取榜单歌曲信息
    ClassSubType,               //查询歌曲子分类
    DatabaseSongInfo,           //旧的查询歌曲信息
    RecordInfo,                 //开始录音时获取的信息
    LyricData,                  //查询歌词信息
    ActorDetail,                //查询歌手详情
    AvailableKey,               //搜索歌的有效字节

    SearchBarThinkWord,         //搜索框想匹配的词条
    SearchBarResultMediaInfo,   //搜索框匹配的结果

    MobileKtvUserInfo,          //会员信息
    MobileKtvUserSongInfo,      //点歌统计
    MobileKtvRecommendSongInfo, //推荐歌曲

    RecipeChannelsInfo,         //查询套餐类型
    RecipeTypesInfo,            //查询套餐信息
    RecipesForMemberInfo,       //查询可用套餐
    TaoCanOrPeiSongDetailsInfo,
    RecipefeeInfo,              //查询需要付费的套餐或配送
    PayRecipeInfo,              //添加套餐或配送
    RecipeInfo,              //查询用户套餐包时
    ConsumeInfo,                //查询用户可用消费等
    TastesInfo,                 //获取口味列表
    ErrorCodesInfo,             //获取错误码
    MemberInfo,                 //获取会员信息
    RoomFeeRuleInfo,            //查询房间计费规则
    RoomfeeRule,

    AlipayOrderInfo,            //获取支付宝信息
    AutoPresentDetailInfo,      //查询赠送及赠送规则
    GradeMediaName,
    VideoName,
    SaleInfo,
    WeatherInfo,


    SurveyTypeInfo,             //调查问卷类型信息
    SurveyAdvertisement,        //调查问卷广告
    CallType,                   //点歌点单类型
    NewCallType,                //点歌点单的具体信息
    KTVActivityListName,        //获取当前KTV店可参加的活动
    KtvActivityResult,               //参加活动时及时有信息返回给客户端用以显示的数据包
    ActivityInfo,               //活动信息
    ActivitySongDetails,        //参加抽奖活动时点歌返回信息
    RelatedDetailInfo,             //参加打擂活动的详情信息
    RelateDescription,              //用户选的打擂的信息
    CGSongInfo,                 //绯闻男女歌曲信息
    RelatedStatusInfo,          //参加打擂后当前擂台的状态
    RelateAward,               //打擂领奖等级及相关信息
    SweepstakesResult,          //抽奖结果
    RoomRtmpAddr,               //获取房间直播地址
    RoomWxCode,                 //获取房间微信二维码地址
    PresentOrDiscountInfo,      //获取赠送优惠信息
    GetStaffDiscount,           //获取员工优惠比
    StaffBookingRoomInfo,       //员工包房信息
    CarouselVideoADInfo,        //客户端点播广告列表
    CarouselCustomVideoInfo,    //客户端点播信息列表
    SkinInfo,                    //皮肤信息
    ShareSongInfo,               //分享相关信息 ,主要包括扫码点歌的信息
    ModuleUpdateInfo,            // 涉及要升级的相关信息
    MemberCardInfo,              //会员卡信息
    TechnicInfo,                  //技师信息集合-房间相关
    VipQueanInfo,               //多个包房点单基本数据
    QueanInfoDetailList,         //一个包房点单数据
    TechnicCallStageWorkInfo,    //会唱歌的技师
    MyRoomGirlInfo,              //房间内技师信息
    BarGirlReportInfo,           //酒水点射
    RoomReportInfo,             //客户端待结账房间列表
    VIPSettingInfo,             //会员卡设置打印
    TemplateInfo,               //模板内容
    IntegerInfo,
    SystemSettingInfo,           //系统设置
    MediaDownloadingInfo,         //点多少个下载多少个

    ST_ModuleUniqueNo,            //功能模块的id+ 设置人的id + 设置时间
    ST_TaxiMsgInfo,                //生成 x个专车账户请求
    ST_InsteadDriverMsgInfo,       //生成x 个代驾账户请求
    ST_Taxi,                        //获取Taxi良好状况
    BarleyNetTypeInfo,              //获取大麦连接状况
    Barley,         			//发烧学习/便捷拼车/呼叫代驾/周边宠物/代价结果

    CloudMusicShadowTableData,       //云音乐相关影影表的数据类型
    MediaType,                         //获取支持的资源类型

    //类型数量
    StructTypeNum;

    /**
     * Enum constants are built one by one during class initialization, so getCount returns the
     * value left by the constant just before this one.
     */
    private TDStructInfo$StructType(){
        this(StructTypeCounter.getCount());
    }

    public int getType() {
        return type;
    }

    public int type;
    private TDStructInfo$StructType(int type){
        this.type = type;
        // This keeps the running counter one past this constant's type. An explicit number
        // therefore restarts the sequence from that value.
        StructTypeCounter.setCount(type + 1);
    }

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. After initialization, count stays at StructTypeNum + 1. Changing
     * it later does not alter constants that are already built.
     */
    public static class StructTypeCounter{
        public static int count = 0;
        public static int getCount(){
            return count;
        }
        public static int setCount(int i){
            count = i;
            return count;
        }
    }
}
