/*
 * Defines a set of small message types, one per kind of result, each carrying a single value
 * handed to its constructor. Every nested class but the last stores that value in one public,
 * non-final field, either a raw String or one of the imported bean types, and does no checking or
 * copying. Several holders carry the same payload type, such as String or ResultBean, so the
 * holder's own class is what separates one result from another, not the shape of its data. The
 * empty OnHttpError type carries no value, so only its class says anything. The outer class adds
 * no state or methods; the nested types are reached through its name, as in EventList.getNews.
 */
package com.example.newsassets.loader;

import com.example.newsassets.bean.AllocationDetailsBean;
import com.example.newsassets.bean.BigTeamBean;
import com.example.newsassets.bean.BuyBean;
import com.example.newsassets.bean.BuyGoldBean;
import com.example.newsassets.bean.BuyLoongListBean;
import com.example.newsassets.bean.BuyMarket;
import com.example.newsassets.bean.CalculateBean;
import com.example.newsassets.bean.ChangeInfoBean;
import com.example.newsassets.bean.ChargeDetailsBean;
import com.example.newsassets.bean.CreateGuildBean;
import com.example.newsassets.bean.DailyRewardGetListBean;
import com.example.newsassets.bean.DetailsBean;
import com.example.newsassets.bean.DistributeBean;
import com.example.newsassets.bean.EntryGuildDevoteBean;
import com.example.newsassets.bean.EntryUpAirShipBean;
import com.example.newsassets.bean.ExtractRecordBean;
import com.example.newsassets.bean.FeedDetailBean;
import com.example.newsassets.bean.FeedListBean;
import com.example.newsassets.bean.FinanceLogBean;
import com.example.newsassets.bean.FotOutDetail;
import com.example.newsassets.bean.GeneralizeTaskBean;
import com.example.newsassets.bean.GetAirshipUpListBean;
import com.example.newsassets.bean.GetGameListBean;
import com.example.newsassets.bean.GetParameterBean;
import com.example.newsassets.bean.GetParameterOne;
import com.example.newsassets.bean.GetParameterThreeBean;
import com.example.newsassets.bean.GetParameterTwoBean;
import com.example.newsassets.bean.GetSellAkrPageInfoBean;
import com.example.newsassets.bean.GetUserKeyWord;
import com.example.newsassets.bean.GuildListBean;
import com.example.newsassets.bean.IndexBean;
import com.example.newsassets.bean.InviteBean;
import com.example.newsassets.bean.InviteRewardBean;
import com.example.newsassets.bean.LevelBean;
import com.example.newsassets.bean.LoginLogBean;
import com.example.newsassets.bean.LyDetailsBean;
import com.example.newsassets.bean.MemberListBean;
import com.example.newsassets.bean.MembersDetailsBean;
import com.example.newsassets.bean.MineBean;
import com.example.newsassets.bean.MyIncomeBean;
import com.example.newsassets.bean.MyLuckBean;
import com.example.newsassets.bean.MyProductBean;
import com.example.newsassets.bean.MyYieldBean;
import com.example.newsassets.bean.NameAuthBean;
import com.example.newsassets.bean.NewsBean;
import com.example.newsassets.bean.PersonBean;
import com.example.newsassets.bean.ProductRecordBean;
import com.example.newsassets.bean.PurchaseInfoBean;
import com.example.newsassets.bean.QuantizationLogBean;
import com.example.newsassets.bean.RandomBean;
import com.example.newsassets.bean.ReceiveListBean;
import com.example.newsassets.bean.RechargeRecordBean;
import com.example.newsassets.bean.RecommendBean;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.bean.RewardBean;
import com.example.newsassets.bean.ShowBankCardBean;
import com.example.newsassets.bean.SociallistBean;
import com.example.newsassets.bean.SocketBean;
import com.example.newsassets.bean.StatisticsBean;
import com.example.newsassets.bean.TheGuildDetailsBean;
import com.example.newsassets.bean.TheGuildMessageBean;
import com.example.newsassets.bean.TheMarketBean;
import com.example.newsassets.bean.TradingAllBean;
import com.example.newsassets.bean.TreasureBoxRecordBean;
import com.example.newsassets.bean.UpStatisticsBean;
import com.example.newsassets.bean.UpgradeGuildBean;
import com.example.newsassets.bean.UploadBasicBean;
import com.example.newsassets.bean.UserTaskBean;
import com.example.newsassets.bean.UserVipDetailsBean;
import com.example.newsassets.bean.ViewBean;
import com.example.newsassets.bean.WithdrawLogBean;
import com.example.newsassets.bean.XhBean;
import com.example.newsassets.bean.YieldLogBean;
import com.example.newsassets.bean.YieldLogTwoBean;

/**
 * EventList has no fields, methods or explicit constructor, so an instance of it holds nothing.
 * The nested classes are static, so code creates them directly, as in new
 * EventList.getMarker(bean), without any EventList object.
 */
public class EventList {
    /**
     * Like the other String-carrying holders, this passes text through untouched. It does no
     * parsing or validation, so whatever the producer put in response is exactly what a reader
     * gets, including null or an empty string.
     */
    public static class getSignin{
        public String response;

        /**
         * The assignment stores the given reference as is, with no null check. Because the field
         * is public and not final, any code holding this object can later overwrite response.
         */
        public getSignin(String response) {
            this.response = response;
        }
    }

    public static class getMarker{
        public TheMarketBean theMarketBean;

        /**
         * Only the reference is stored, not a copy of the bean. A change made to that
         * TheMarketBean after this holder is built is therefore visible through theMarketBean, and
         * the reverse is also true.
         */
        public getMarker(TheMarketBean theMarketBean) {
            this.theMarketBean = theMarketBean;
        }
    }
    public static class getCalculate{
        public CalculateBean calculateBean;

        public getCalculate(CalculateBean calculateBean) {
            this.calculateBean = calculateBean;
        }
    }
    public static class getPurchaseInfo{
        public PurchaseInfoBean purchaseInfoBean;

        public getPurchaseInfo(PurchaseInfoBean purchaseInfoBean) {
            this.purchaseInfoBean = purchaseInfoBean;
        }
    }
    /**
     * This String holder names its field getverify rather than response, unlike most of its
     * siblings. Code that reads several String holders cannot share one field name and must use
     * getverify here.
     */
    public static class getVerify{
        public String getverify;

        public getVerify(String getverify) {
            this.getverify = getverify;
        }
    }
    /**
     * Two holders sit side by side here. This one carries a plain String, while getUserKeyWord
     * below carries a GetUserKeyWord bean, so the two are not interchangeable even though their
     * names are close.
     */
    public static class getUserSecretKey{
        public String response;

        public getUserSecretKey(String response) {
            this.response = response;
        }
    }
    public static class getUserKeyWord{
        /**
         * The field has the same identifier as the enclosing class. Java keeps type names and
         * field names apart, so this compiles, and getUserKeyWord inside the class body means the
         * field.
         */
        public GetUserKeyWord getUserKeyWord;

        public getUserKeyWord(GetUserKeyWord getUserKeyWord) {
            this.getUserKeyWord = getUserKeyWord;
        }
    }
    public static class getSocket {
        public SocketBean socketBean;

        public getSocket(SocketBean socketBean) {
            this.socketBean = socketBean;
        }
    }
    /**
     * getParameterOne, getParameterTwo, getParameterThree and getGetParameter each wrap a
     * different bean type: GetParameterOne, GetParameterTwoBean, GetParameterThreeBean and
     * GetParameterBean. A reader has to match the class to the bean it expects, because the
     * numbering alone does not say which bean comes with which holder.
     */
    public static class getParameterThree{
        public GetParameterThreeBean getParameterThreeBean;

        public getParameterThree(GetParameterThreeBean getParameterThreeBean) {
            this.getParameterThreeBean = getParameterThreeBean;
        }
    }
    public static class getDetails{
        public DetailsBean detailsBean;

        public getDetails(DetailsBean detailsBean) {
            this.detailsBean = detailsBean;
        }
    }
    public static class getParameterTwo{
        public GetParameterTwoBean getParameterTwoBean;

        public getParameterTwo(GetParameterTwoBean getParameterTwoBean) {
            this.getParameterTwoBean = getParameterTwoBean;
        }
    }
    public static class getParameterOne{
        /**
         * The field name matches the enclosing class's name and differs from its type
         * GetParameterOne only in the case of the first letter. The field is also the only holder
         * field here whose bean type has no Bean suffix.
         */
        public GetParameterOne getParameterOne;

        public getParameterOne(GetParameterOne getParameterOne) {
            this.getParameterOne = getParameterOne;
        }
    }
    /**
     * Holders built around a bean follow one pattern. The constructor parameter and field share a
     * name taken from the bean type, and the bean is kept by reference for whoever receives the
     * holder.
     */
    public static class getAllocationDetails{
        public AllocationDetailsBean allocationDetailsBean;

        public getAllocationDetails(AllocationDetailsBean allocationDetailsBean) {
            this.allocationDetailsBean = allocationDetailsBean;
        }
    }
    public static class getChargeDetails{
        public ChargeDetailsBean chargeDetailsBean;

        public getChargeDetails(ChargeDetailsBean chargeDetailsBean) {
            this.chargeDetailsBean = chargeDetailsBean;
        }
    }
    /**
     * getTradeVerify and getISPASS both carry only a String under the same field name. Code that
     * must treat them differently has to tell them apart by class, because their contents have the
     * same type.
     */
    public static class getTradeVerify{
        public String response;

        public getTradeVerify(String response) {
            this.response = response;
        }
    }
    public static class getISPASS{
        public String response;

        public getISPASS(String response) {
            this.response = response;
        }
    }
    public static class getBigteam{
        public BigTeamBean bigTeamBean;

        public getBigteam(BigTeamBean bigTeamBean) {
            this.bigTeamBean = bigTeamBean;
        }
    }
    public static class getMemberDetails{
        public MembersDetailsBean membersDetailsBean;

        public getMemberDetails(MembersDetailsBean membersDetailsBean) {
            this.membersDetailsBean = membersDetailsBean;
        }
    }
    public static class getMemberList{
        public MemberListBean memberListBean;

        public getMemberList(MemberListBean memberListBean) {
            this.memberListBean = memberListBean;
        }
    }
    public static class getGuildListDetail{
        public TheGuildDetailsBean theGuildDetailsBean;

        public getGuildListDetail(TheGuildDetailsBean theGuildDetailsBean) {
            this.theGuildDetailsBean = theGuildDetailsBean;
        }
    }
    /**
     * getCreatCostMoney, creatGuild and getCreate all relate by name, but only getCreate carries a
     * structured CreateGuildBean. The other two hand over raw response text.
     */
    public static class getCreatCostMoney{
        public String response;

        public getCreatCostMoney(String response) {
            this.response = response;
        }
    }
    public static class creatGuild{
        public String response;

        public creatGuild(String response) {
            this.response = response;
        }
    }
    public static class getCreate{
        public CreateGuildBean createGuildBean;

        public getCreate(CreateGuildBean createGuildBean) {
            this.createGuildBean = createGuildBean;
        }
    }
    public static class getGuildMessage{
        public TheGuildMessageBean theGuildMessageBean;

        public getGuildMessage(TheGuildMessageBean theGuildMessageBean) {
            this.theGuildMessageBean = theGuildMessageBean;
        }
    }
    public static class getGuildList{
        public GuildListBean guildListBean;

        public getGuildList(GuildListBean guildListBean) {
            this.guildListBean = guildListBean;
        }
    }
    public static class getContact{
        public ViewBean viewBean;

        public getContact(ViewBean viewBean) {
            this.viewBean = viewBean;
        }
    }
    /**
     * Sociallist and uservipdetail do not use the get prefix that most holders here share.
     * Searching by prefix alone will miss them.
     */
    public static class Sociallist{
        public SociallistBean sociallistBean;

        public Sociallist(SociallistBean sociallistBean) {
            this.sociallistBean = sociallistBean;
        }
    }
    /**
     * The constructor stores the UserVipDetailsBean reference without a null check, so a holder
     * can exist with a null userVipDetailsBean. A reader that dereferences the field must allow
     * for that.
     */
    public static class uservipdetail{
        public UserVipDetailsBean userVipDetailsBean;

        public uservipdetail(UserVipDetailsBean userVipDetailsBean) {
            this.userVipDetailsBean = userVipDetailsBean;
        }
    }
    public static class getNews{
        public NewsBean newsBean;

        public getNews(NewsBean newsBean) {
            this.newsBean = newsBean;
        }
    }
    public static class getTradingAll{
        public TradingAllBean tradingAllBean;

        public getTradingAll(TradingAllBean tradingAllBean) {
            this.tradingAllBean = tradingAllBean;
        }
    }
    public static class getPutTask{
        public String response;

        public getPutTask(String response) {
            this.response = response;
        }
    }
    public static class getGameList{
        public GetGameListBean getGameListBean;

        public getGameList(GetGameListBean getGameListBean) {
            this.getGameListBean = getGameListBean;
        }
    }
    public static class getChangeInfo{
        public ChangeInfoBean changeInfoBean;

        public getChangeInfo(ChangeInfoBean changeInfoBean) {
            this.changeInfoBean = changeInfoBean;
        }
    }
    public static class getShowBankCard{
        public ShowBankCardBean showBankCardBean;

        public getShowBankCard(ShowBankCardBean showBankCardBean) {
            this.showBankCardBean = showBankCardBean;
        }
    }
    public static class getBuyMarket{
        public BuyMarket buyMarket;

        public getBuyMarket(BuyMarket buyMarket) {
            this.buyMarket = buyMarket;
        }
    }
    /**
     * This holder keeps a String in a field named fotOutDetail. getFotOutputDetail just below
     * keeps a FotOutDetail object in a field of the same name. The shared name hides a type
     * difference, so code that copies field access between the two will not compile.
     */
    public static class getGameAddr{
        public String fotOutDetail;

        public getGameAddr(String fotOutDetail) {
            this.fotOutDetail = fotOutDetail;
        }
    }
    public static class getFotOutputDetail{
        public FotOutDetail fotOutDetail;

        public getFotOutputDetail(FotOutDetail fotOutDetail) {
            this.fotOutDetail = fotOutDetail;
        }
    }
    public static class getInviteReward{
        public InviteRewardBean inviteRewardBean;

        public getInviteReward(InviteRewardBean inviteRewardBean) {
            this.inviteRewardBean = inviteRewardBean;
        }
    }
    public static class getLoginLog{
        public LoginLogBean loginLogBean;

        public getLoginLog(LoginLogBean loginLogBean) {
            this.loginLogBean = loginLogBean;
        }
    }
    public static class getRechargeRecord{
        public RechargeRecordBean rechargeRecordBean;

        public getRechargeRecord(RechargeRecordBean rechargeRecordBean) {
            this.rechargeRecordBean = rechargeRecordBean;
        }
    }
    public static class getUserTask{
        public UserTaskBean userTaskBean;

        public getUserTask(UserTaskBean userTaskBean) {
            this.userTaskBean = userTaskBean;
        }
    }
    public static class getIncomegold{
        public String response;

        public getIncomegold(String response) {
            this.response = response;
        }
    }
    public static class getExtractRecord{
        public ExtractRecordBean extractRecordBean;

        public getExtractRecord(ExtractRecordBean extractRecordBean) {
            this.extractRecordBean = extractRecordBean;
        }
    }
    public static class getMyYield{
        public MyYieldBean myYieldBean;

        public getMyYield(MyYieldBean myYieldBean) {
            this.myYieldBean = myYieldBean;
        }
    }
    public static class getYieldLog{
        public YieldLogBean yieldLogBean;

        public getYieldLog(YieldLogBean yieldLogBean) {
            this.yieldLogBean = yieldLogBean;
        }
    }
    /**
     * getContribution carries a DistributeBean, while getDistributePuf further down carries only a
     * String. The bean type, not the class name, shows which holder has structured data.
     */
    public static class getContribution{
        public DistributeBean distributeBean;

        public getContribution(DistributeBean distributeBean) {
            this.distributeBean = distributeBean;
        }
    }
    public static class getReward{
        public RewardBean rewardBean;

        public getReward(RewardBean rewardBean) {
            this.rewardBean = rewardBean;
        }
    }
    public static class getRecommend{
        public RecommendBean recommendBean;

        public getRecommend(RecommendBean recommendBean) {
            this.recommendBean = recommendBean;
        }
    }
    public static class getIndex{
        public IndexBean indexBean;

        public getIndex(IndexBean indexBean) {
            this.indexBean = indexBean;
        }
    }
    public static class getFinanceLog{
        public FinanceLogBean financeLogBean;

        public getFinanceLog(FinanceLogBean financeLogBean) {
            this.financeLogBean = financeLogBean;
        }
    }
    public static class getNameAuth{
        public NameAuthBean nameAuthBean;

        public getNameAuth(NameAuthBean nameAuthBean) {
            this.nameAuthBean = nameAuthBean;
        }
    }
    /**
     * findPwd and userAjaxFindPwd both wrap a ResultBean. Their payloads have the same type, so
     * only the holder class tells which result arrived.
     */
    public static class findPwd{
        public ResultBean resultBean;

        public findPwd(ResultBean resultBean) {
            this.resultBean = resultBean;
        }
    }
    public static class getInvite{
        public InviteBean inviteBean;

        public getInvite(InviteBean inviteBean) {
            this.inviteBean = inviteBean;
        }
    }
    public static class userAjaxFindPwd{
        public ResultBean resultBean;

        public userAjaxFindPwd(ResultBean resultBean) {
            this.resultBean = resultBean;
        }
    }
    public static class getMine{
        public MineBean mineBean;

        public getMine(MineBean mineBean) {
            this.mineBean = mineBean;
        }
    }
    public static class getPerson{
        public PersonBean personBean;

        public getPerson(PersonBean personBean) {
            this.personBean = personBean;
        }
    }
    public static class getQuantizationLog{
        public QuantizationLogBean quantizationLogBean;

        public getQuantizationLog(QuantizationLogBean quantizationLogBean) {
            this.quantizationLogBean = quantizationLogBean;
        }
    }
    public static class getMyIncome{
        public MyIncomeBean myIncomeBean;

        public getMyIncome(MyIncomeBean myIncomeBean) {
            this.myIncomeBean = myIncomeBean;
        }
    }
    /**
     * getYieldLog and getYieldLogTwo carry different bean types, YieldLogBean and YieldLogTwoBean.
     * Data from one cannot be read through the other's field.
     */
    public static class getYieldLogTwo{
        public YieldLogTwoBean yieldLogTwoBean;

        public getYieldLogTwo(YieldLogTwoBean yieldLogTwoBean) {
            this.yieldLogTwoBean = yieldLogTwoBean;
        }
    }
    public static class getWithDrawals{
        public WithdrawLogBean withdrawLogBean;

        public getWithDrawals(WithdrawLogBean withdrawLogBean) {
            this.withdrawLogBean = withdrawLogBean;
        }
    }
    /**
     * getDistributePuf, getGuildUpPay and getLucDraw are more holders that carry just raw text
     * under the field response.
     */
    public static class getDistributePuf{
        public String response;

        public getDistributePuf(String response) {
            this.response = response;
        }
    }
    public static class getTreasureBoxRecord{
        public TreasureBoxRecordBean treasureBoxRecordBean;

        public getTreasureBoxRecord(TreasureBoxRecordBean treasureBoxRecordBean) {
            this.treasureBoxRecordBean = treasureBoxRecordBean;
        }
    }
    public static class getGuildUpPay{
        public String response;

        public getGuildUpPay(String response) {
            this.response = response;
        }
    }

    /**
     * GetSellAkrPageInfo and GetAirshipUpList start with an upper-case letter, unlike most holders
     * here. Class names are case-sensitive, so references must use this exact spelling.
     */
    public static class GetSellAkrPageInfo{
        public GetSellAkrPageInfoBean getSellAkrPageInfoBean;

        public GetSellAkrPageInfo(GetSellAkrPageInfoBean getSellAkrPageInfoBean) {
            this.getSellAkrPageInfoBean = getSellAkrPageInfoBean;
        }
    }
    public static class GetAirshipUpList{
        public GetAirshipUpListBean getAirshipUpListBean;

        public GetAirshipUpList(GetAirshipUpListBean getAirshipUpListBean) {
            this.getAirshipUpListBean = getAirshipUpListBean;
        }
    }
    public static class getRandom{
        public RandomBean randomBean;

        public getRandom(RandomBean randomBean) {
            this.randomBean = randomBean;
        }
    }
    public static class getLyDetails{
        public LyDetailsBean lyDetailsBean;

        public getLyDetails(LyDetailsBean lyDetailsBean) {
            this.lyDetailsBean = lyDetailsBean;
        }
    }
    public static class getLevelRecord{
        public LevelBean levelBean;

        public getLevelRecord(LevelBean levelBean) {
            this.levelBean = levelBean;
        }
    }
    /**
     * getLucDraw hands over only text, while getMyLuck below carries a MyLuckBean. The two are
     * separate types with different payloads.
     */
    public static class getLucDraw{
        public String response;

        public getLucDraw(String response) {
            this.response = response;
        }
    }
    public static class getMyLuck{
        public MyLuckBean myLuckBean;

        public getMyLuck(MyLuckBean myLuckBean) {
            this.myLuckBean = myLuckBean;
        }
    }
    /**
     * Del, getLyLogin and getLyIntegral are String holders like getSignin. They carry the text as
     * given and expose it through response.
     */
    public static class Del{
        public String response;

        public Del(String response) {
            this.response = response;
        }
    }
    public static class getLyLogin{
        public String response;

        public getLyLogin(String response) {
            this.response = response;
        }
    }
    public static class getLyIntegral{
        public String response;

        public getLyIntegral(String response) {
            this.response = response;
        }
    }
    /**
     * The holder stores the XhBean reference unchanged and adds no behaviour.
     */
    public static class getXh{
        public XhBean xhBean;

        public getXh(XhBean xhBean) {
            this.xhBean = xhBean;
        }
    }
    /**
     * getBuy carries raw text, while getBuyList, getBuyGold and getBuyLoongList carry their own
     * bean types. Only getBuy has no structure beyond a String.
     */
    public static class getBuy{
        public String response;

        public getBuy(String response) {
            this.response = response;
        }
    }
    public static class getBuyList{
        public BuyBean buyBean;

        public getBuyList(BuyBean buyBean) {
            this.buyBean = buyBean;
        }
    }
    public static class getMyProduct{
        public MyProductBean myProductBean;

        public getMyProduct(MyProductBean myProductBean) {
            this.myProductBean = myProductBean;
        }
    }
    public static class getProductRecord{
        public ProductRecordBean productRecordBean;

        public getProductRecord(ProductRecordBean productRecordBean) {
            this.productRecordBean = productRecordBean;
        }
    }
    public static class getBuyGold{
        public BuyGoldBean buyGoldBean;

        public getBuyGold(BuyGoldBean buyGoldBean) {
            this.buyGoldBean = buyGoldBean;
        }
    }
    public static class getEntryUpAirShip{
        public EntryUpAirShipBean entryUpAirShipBean;

        public getEntryUpAirShip(EntryUpAirShipBean entryUpAirShipBean) {
            this.entryUpAirShipBean = entryUpAirShipBean;
        }
    }
    public static class getEntryGuildDevote{
        public EntryGuildDevoteBean entryGuildDevoteBean;

        public getEntryGuildDevote(EntryGuildDevoteBean entryGuildDevoteBean) {
            this.entryGuildDevoteBean = entryGuildDevoteBean;
        }
    }
    public static class getGetParameter{
        public GetParameterBean getParameterBean;

        public getGetParameter(GetParameterBean getParameterBean) {
            this.getParameterBean = getParameterBean;
        }
    }
    public static class getStatistics{
        public StatisticsBean statisticsBean;

        public getStatistics(StatisticsBean statisticsBean) {
            this.statisticsBean = statisticsBean;
        }
    }
    public static class getUpStatistics{
        public UpStatisticsBean upStatisticsBean;

        public getUpStatistics(UpStatisticsBean upStatisticsBean) {
            this.upStatisticsBean = upStatisticsBean;
        }
    }
    public static class getReceiveList{
        public ReceiveListBean receiveListBean;

        public getReceiveList(ReceiveListBean receiveListBean) {
            this.receiveListBean = receiveListBean;
        }
    }
    public static class getBuyLoongList{
        public BuyLoongListBean buyLoongListBean;

        public getBuyLoongList(BuyLoongListBean buyLoongListBean) {
            this.buyLoongListBean = buyLoongListBean;
        }
    }
    public static class getDailyRewardList{
        public DailyRewardGetListBean dailyRewardGetListBean;

        public getDailyRewardList(DailyRewardGetListBean dailyRewardGetListBean) {
            this.dailyRewardGetListBean = dailyRewardGetListBean;
        }
    }
    public static class getGeneralizeTaskList{
        public GeneralizeTaskBean generalizeTaskBean;

        public getGeneralizeTaskList(GeneralizeTaskBean generalizeTaskBean) {
            this.generalizeTaskBean = generalizeTaskBean;
        }
    }
    public static class getFeedList{
        public FeedListBean feedListBean;

        public getFeedList(FeedListBean feedListBean) {
            this.feedListBean = feedListBean;
        }
    }
    public static class getFeedDetatil{
        /**
         * The field is typed FeedDetailBean but named feedListBean, the same name getFeedList uses
         * for its FeedListBean. Readers must use feedListBean here and expect a FeedDetailBean
         * from it.
         */
        public FeedDetailBean feedListBean;

        /**
         * The constructor parameter is named feedDetailBean, but it is assigned into feedListBean.
         * The name a caller sees in the parameter is not the name of the field it fills.
         */
        public getFeedDetatil(FeedDetailBean feedDetailBean) {
            this.feedListBean = feedDetailBean;
        }
    }
    public static class getUpgradeGuild{
        public UpgradeGuildBean upgradeGuildBean;

        public getUpgradeGuild(UpgradeGuildBean upgradeGuildBean) {
            this.upgradeGuildBean = upgradeGuildBean;
        }
    }
    public static class getUpload{
        public UploadBasicBean uploadBasicBean;

        public getUpload(UploadBasicBean uploadBasicBean) {
            this.uploadBasicBean = uploadBasicBean;
        }
    }
    /**
     * OnHttpError declares no fields and no constructor, so it gets Java's default no-argument
     * constructor. One instance carries the same information as any other, which is only its
     * class. Any detail about a failure would have to travel some other way.
     */
    public static class OnHttpError {
    }
}
