/*
 * Maps the buy_type text stored on a title to the payment service that handles it. Each constant
 * owns one service instance, built when the enum loads and shared by every purchase of that type.
 */
package com.beldetec.playertitle.constants;

import com.beldetec.playertitle.buy.IBuyService;
import com.beldetec.playertitle.buy.impl.CoinBuyServiceImpl;
import com.beldetec.playertitle.buy.impl.ItemStackBuyServiceImpl;
import com.beldetec.playertitle.buy.impl.NotBuyServiceImpl;
import com.beldetec.playertitle.buy.impl.PlayerPointsBuyServiceImpl;
import com.beldetec.playertitle.buy.impl.VaultBuyServiceImpl;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 购买类型 */
@Getter
@AllArgsConstructor
public enum BuyTypeEnum {
    VAULT("vault", 1, new VaultBuyServiceImpl()),
    PLAYER_POINTS("playerPoints", 2, new PlayerPointsBuyServiceImpl()),
    COIN("coin", 3, new CoinBuyServiceImpl()),
    ITEM_STACK("itemStack", 4, new ItemStackBuyServiceImpl()),
    NOT("not", 5, new NotBuyServiceImpl());

    private final String buyType;
    private final Integer buyTypeId;
    private final IBuyService buyService;

    /** 根据购买类型获取, 未知时为 null */
    public static BuyTypeEnum getEnum(String buyType) {
        // The match on buyType is exact and case-sensitive, so "Vault" or a null argument gives
        // null. The numeric buyTypeId plays no part in this lookup.
        return Arrays.stream(values()).filter(e -> e.buyType.equals(buyType)).findFirst().orElse(null);
    }
}
