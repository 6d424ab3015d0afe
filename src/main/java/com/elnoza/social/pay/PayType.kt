/*
 * Purposes a payment can serve, each holding its integer code; the codes are 1, 2, 10, 11 and 12.
 */
package com.elnoza.social.pay

enum class PayType constructor(val payType: Int) {


    /**
     * 我的钱包
     */
    MY_WALLET(1),

    /**
     * 送礼物的充值
     */
    SEND_GIFT_CHARGE(2),

    /**
     * 购买会员
     */
    BUY_VIP(10),

    /**
     * 查看访客
     */
    SEE_VISITOR(11),

    /**
     * 查看访客（受限）
     */
    SEE_VISITOR_LIMIT(12);


}
