/*
 * Sub-command "buy" that turns /plt buy <id> into a purchase. It checks the argument count, that
 * the sender is a player and that the id is an integer, then loads the title. The title goes to
 * the IBuyService of its buy type, which charges the player and grants the title.
 */
package com.beldetec.playertitle.command.player;

import cn.handyplus.playertitle.lib.command.IHandyCommandEvent;
import cn.handyplus.playertitle.lib.util.AssertUtil;
import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.constants.BuyTypeEnum;
import com.beldetec.playertitle.entity.TitleList;
import com.beldetec.playertitle.service.TitleListService;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** 购买称号命令 */
public class BuyCommand implements IHandyCommandEvent {

    @Override
    public String command() {
        return "buy";
    }

    @Override
    public String permission() {
        return "playerTitle.buy";
    }

    /** /plt buy 称号id: 交给称号购买类型的购买服务 */
    @Override
    public void onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Order matters: args[1] is read only after the length check has stopped a bare "/plt
        // buy". Each AssertUtil failure messages the sender and throws, which ends the command.
        AssertUtil.notTrue(args.length < 2, sender, BaseUtil.getLangMsg("paramFailureMsg"));
        AssertUtil.notPlayer(sender, BaseUtil.getLangMsg("noPlayerFailureMsg"));
        Integer titleId = AssertUtil.isNumericToInt(args[1], sender, BaseUtil.getLangMsg("amountFailureMsg"));
        TitleList titleList = TitleListService.getInstance().findById(titleId);
        // This branch is also reached by a well-formed id that has no row, e.g. /plt buy 99.
        if (titleList == null) {
            sender.sendMessage(BaseUtil.getLangMsg("changeItem.noTitleFailuerMsg"));
            return;
        }
        BuyTypeEnum.getEnum(titleList.getBuyType()).getBuyService().buy((Player) sender, titleList);
    }
}
