/*
 * Admin subcommand that attaches a particle effect to a title or removes a title's particles. The
 * title id is parsed on the calling thread, and the storage work then runs in an async task.
 * addParticle builds a TitleParticle from the type in args[3] plus type-specific arguments. For
 * the two super-trails variants it checks color names against the matching color enum before
 * saving. deleteParticle removes the particles stored for the title id. Each outcome reaches the
 * sender as a language message.
 */
package com.beldetec.playertitle.command.admin;

import cn.handyplus.playertitle.lib.command.IHandyCommandEvent;
import cn.handyplus.playertitle.lib.util.AssertUtil;
import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.PlayerTitle;
import com.beldetec.playertitle.constants.ParticleTypeEnum;
import com.beldetec.playertitle.constants.particle.SuperTrailsColorEnum;
import com.beldetec.playertitle.constants.particle.SuperTrailsProColorEnum;
import com.beldetec.playertitle.entity.TitleParticle;
import com.beldetec.playertitle.service.TitleParticleService;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * 粒子命令
 */
public class ParticleCommand implements IHandyCommandEvent {

    /**
     * 获取主命令
     *
     * @return 主命令
     */
    @Override
    public String command() {
        return "particle";
    }

    /**
     * 获取权限
     *
     * @return 权限
     */
    @Override
    public String permission() {
        return "playerTitle.particle";
    }

    /**
     * 子类执行方法
     *
     * @param sender  命令执行者
     * @param command 命令
     * @param label   标签
     * @param args    参数
     */
    @Override
    public void onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Both branches need the title id in args[2], so three arguments are the minimum.
        AssertUtil.notTrue(args.length < 3, sender, BaseUtil.getLangMsg("paramFailureMsg"));
        // The id is parsed before the task is scheduled, so both branches inside the task share
        // this value.
        Integer titleId = AssertUtil.isNumericToInt(args[2], sender, BaseUtil.getLangMsg("amountFailureMsg"));
        new BukkitRunnable() {
            @Override
            public void run() {
                switch (args[1]) {
                    case "addParticle":
                        // addParticle needs the type in args[3] and a value in args[4]. This check
                        // applies even to types handled by the default case, which use neither.
                        if (args.length < 5) {
                            sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                            return;
                        }
                        // 粒子类型
                        ParticleTypeEnum typeEnum = ParticleTypeEnum.getEnum(args[3]);
                        // A type name that ParticleTypeEnum does not recognise stops the command
                        // before anything is stored.
                        if (typeEnum == null) {
                            sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                            return;
                        }
                        TitleParticle titleParticle = new TitleParticle();
                        titleParticle.setTitleId(titleId);
                        // The stored type is the enum's own particle-type value, not the raw
                        // argument.
                        titleParticle.setParticleType(typeEnum.getParticleType());
                        switch (typeEnum) {
                            case SUPER_TRAILS:
                                // 超级粒子判断
                                String idStr = args[4];
                                // Only the text before the first '(' is kept as the id, after
                                // trimming. For example, 12(name) yields 12 and a plain 12 stays
                                // 12.
                                String[] split = idStr.trim().split("\\(");
                                idStr = split[0];
                                //粒子id
                                Integer id = BaseUtil.isNumericToInt(idStr);
                                titleParticle.setSuperTrailsId(id);
                                // 需要颜色参数的粒子
                                if (titleParticle.getSuperTrailsId() == 55 || titleParticle.getSuperTrailsId() == 56) {
                                    // Indexes 5 through 7 must exist, hence at least eight
                                    // arguments.
                                    if (args.length < 8) {
                                        sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                                        return;
                                    }
                                    SuperTrailsColorEnum wingColorEnum = SuperTrailsColorEnum.getEnum(args[5]);
                                    if (wingColorEnum == null) {
                                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                                        return;
                                    }
                                    SuperTrailsColorEnum wingContourEnum = SuperTrailsColorEnum.getEnum(args[6]);
                                    if (wingContourEnum == null) {
                                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                                        return;
                                    }
                                    SuperTrailsColorEnum wingThirdColorEnum = SuperTrailsColorEnum.getEnum(args[7]);
                                    if (wingThirdColorEnum == null) {
                                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                                        return;
                                    }
                                    titleParticle.setWingColor(args[5]);
                                    titleParticle.setWingContour(args[6]);
                                    titleParticle.setWingThirdColor(args[7]);
                                }
                                break;
                            case SUPER_TRAILS_PRO:
                                // 超级粒子判断
                                String idStrPro = args[4];
                                // The same trim-and-split rule as the plain variant extracts the
                                // numeric id.
                                String[] splitPro = idStrPro.trim().split("\\(");
                                idStrPro = splitPro[0];
                                //粒子id
                                Integer idPro = BaseUtil.isNumericToInt(idStrPro);
                                titleParticle.setSuperTrailsId(idPro);
                                // 需要颜色参数的粒子
                                if (titleParticle.getSuperTrailsId() >= 300 && titleParticle.getSuperTrailsId() <= 353) {
                                    if (args.length < 8) {
                                        sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                                        return;
                                    }
                                    SuperTrailsProColorEnum superTrailsProColorEnum = SuperTrailsProColorEnum.getEnum(args[5]);
                                    if (superTrailsProColorEnum == null) {
                                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                                        return;
                                    }
                                    SuperTrailsProColorEnum superTrailsProContourEnum = SuperTrailsProColorEnum.getEnum(args[6]);
                                    if (superTrailsProContourEnum == null) {
                                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                                        return;
                                    }
                                    SuperTrailsProColorEnum superTrailsProThirdColorEnum = SuperTrailsProColorEnum.getEnum(args[7]);
                                    if (superTrailsProThirdColorEnum == null) {
                                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                                        return;
                                    }
                                    titleParticle.setWingColor(args[5]);
                                    titleParticle.setWingContour(args[6]);
                                    titleParticle.setWingThirdColor(args[7]);
                                }
                                break;
                            case PLAYER_PARTICLES:
                                // PLAYER_PARTICLES takes its values from args[4] and args[5]
                                // without enum checks and stores them as wing color and contour. A
                                // seventh argument, if present, becomes the third color.
                                if (args.length < 6) {
                                    sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                                    return;
                                }
                                titleParticle.setWingColor(args[4]);
                                titleParticle.setWingContour(args[5]);
                                if (args.length >= 7) {
                                    titleParticle.setWingThirdColor(args[6]);
                                }
                                break;
                            // Other types store only the title id and the type, and ignore any
                            // further arguments.
                            default:
                                break;
                        }
                        // The boolean returned by add selects the success or failure message.
                        boolean rst = TitleParticleService.getInstance().add(titleParticle);
                        sender.sendMessage(BaseUtil.getLangMsg(rst ? "succeedMsg" : "failureMsg"));
                        break;
                    case "deleteParticle":
                        // deleteParticle uses only the title id, so three arguments are enough,
                        // and the removal result chooses the message.
                        boolean rst2 = TitleParticleService.getInstance().removeByTitleId(titleId);
                        sender.sendMessage(BaseUtil.getLangMsg(rst2 ? "succeedMsg" : "failureMsg"));
                        break;
                    default:
                        // Any other value in args[1] gets the type-failure message.
                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                        break;
                }
            }
        }.runTaskAsynchronously(PlayerTitle.getInstance());
    }

}
