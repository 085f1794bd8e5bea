/*
 * Holds scanned junk as group rows plus their child item lists, both keyed by result type, keeps
 * group and child check and expand states consistent as the user toggles them, and rebuilds a flat
 * row list for the view after each change. setJunkData must come first: it fills both maps,
 * recomputes the APK group's check state, pushes the list and shows the total size. The toggle
 * methods change the shared FirstJunkInfo and JunkGroup objects in place, recount checked children
 * to set the group's isChecked and isCheckPart, and call refreshList. showJunkList then either
 * reports that nothing is checked or hands both maps to the cleaning page.
 */
package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.bean.JunkResultWrapper;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.mvp.MvpPresenter;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.JunkGroup;
import com.sr.clean.ui.newclean.contract.junklist.JunkListContract;
import com.sr.clean.ui.newclean.contract.junklist.JunkListView;
import com.sr.clean.ui.newclean.members.MinePageContractPresenter;
import com.sr.clean.utils.CleanUtil;
import com.sr.clean.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JunkListPresenter extends MvpPresenter<JunkListView, MinePageContractPresenter> implements JunkListContract {

    //一级缓存数据
    private LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();
    //三级缓存数据
    private LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkChildren = new LinkedHashMap<>();

    @Override
    public void setJunkData(LinkedHashMap<ScanningResultType, JunkGroup> results) {
        // Order matters: the maps must be filled before the APK group state and the total size are
        // computed from them.
        copyJunkData(results);
        updateApkGroup();
        updateTotalSize();
    }

    /**
     * Sums the group-level mSize, not the checked sizes, so this total ignores check state; for
     * example groups of 1000 and 2500 bytes show 3500 bytes, formatted.
     */
    private void updateTotalSize() {
        long junkSize = 0;
        // 遍历组缓存去获得数据总和
        for (Map.Entry<ScanningResultType, JunkGroup> item : junkGroups.entrySet()) {
            junkSize += item.getValue().mSize;
        }
        // 当从新的数据被设置给界面时，总的垃圾的大小自然也变化了
        CountEntity countEntity = CleanUtil.formatShortFileSize(junkSize);
        if (getViewProxy() != null) {
            getViewProxy().showTotalJunkSize(countEntity.getTotalSize(), countEntity.getUnit(), countEntity.getNumber());
        }
    }

    //切换展开状态
    @Override
    public void toggleExpand(JunkResultWrapper model) {
        // 在二级缓存中获取可扩展布局的数据集
        if (model.junkGroup != null) {
            // Works on the stored group looked up by type; model.junkGroup only has to be
            // non-null. Flipping isExpand is enough, because refreshList rebuilds the rows and
            // adds or drops the group's children.
            JunkGroup group = junkGroups.get(model.scanningResultType);
            if (group != null) {
                //使展开状态取反
                group.isExpand = !group.isExpand;
                junkGroups.put(model.scanningResultType, group);
                refreshList();
            }
        }
    }

    //切换二级布局全选状态
    @Override
    public void toggleGroupChecked(JunkResultWrapper model) {
        if (junkGroups == null || junkGroups.size() == 0) {
            return;
        }

        // Flips the group and copies the new state to all three flags of every child, so
        // three-level children end up fully checked or fully unchecked; the list is refreshed only
        // when the group has children.
        JunkGroup group = junkGroups.get(model.scanningResultType);
        if (group != null) {
            group.isChecked = !group.isChecked;

            // 三级缓存集合的类型和二级缓存的类型对应
            // 若二级缓存视图被点击，则三级缓存布局也全部点击，即以二级缓存为首领
            ArrayList<FirstJunkInfo> children = junkChildren.get(model.scanningResultType);
            if (!CollectionUtils.isEmpty(children)) {
                for (FirstJunkInfo child : children) {
                    child.setAllchecked(group.isChecked);
                    child.setUncarefulIsChecked(group.isChecked);
                    child.setCarefulIsChecked(group.isChecked);
                }
                junkChildren.put(model.scanningResultType, children);

                refreshList();
            }
        }
    }

    //切换三级布局选中状态
    @Override
    public void toggleChildChecked(JunkResultWrapper model) {
        if (junkGroups == null || junkGroups.size() == 0) {
            return;
        }

        // 操作三级缓存
        ArrayList<FirstJunkInfo> infos = junkChildren.get(model.scanningResultType);
        // A type with no children returns without refreshing.
        if (CollectionUtils.isEmpty(infos)) {
            return;
        }

        // 记录被选中的缓存的个数
        int selectedCount = 0;
        // 遍历三级缓存集合
        for (FirstJunkInfo info : infos) {
            // 此处用于获得被点击的item所对应的数据对象
            if (info.equals(model.firstJunkInfo)) {
                // The clicked item is found with equals, and every item, clicked or not, is
                // counted below; a three-level item toggles its parts according to which of its
                // two sizes are non-zero, and one with both sizes zero is left unchanged.
                if (info.isIsthreeLevel()) {
                    // 该结果的垃圾大小被分级
                    long uncareful = info.getUncarefulSize();
                    long careful = info.getCareFulSize();
                    // With both parts present, a fully checked entry becomes fully unchecked and
                    // any other entry becomes fully checked.
                    if (uncareful > 0 && careful > 0) {
                        //两组数据都有数据
                        if (info.isUncarefulIsChecked() && info.isCarefulIsChecked()) {
                            info.setCarefulIsChecked(false);
                            info.setUncarefulIsChecked(false);
                            info.setAllchecked(false);
                        } else {
                            info.setCarefulIsChecked(true);
                            info.setUncarefulIsChecked(true);
                            info.setAllchecked(true);
                        }
                    } else if (careful > 0 && uncareful == 0) {
                        // With only one part present, that part's flag and allchecked are each
                        // negated on their own.
                        info.setCarefulIsChecked(!info.isCarefulIsChecked());
                        info.setAllchecked(!info.isAllchecked());
                    } else if (careful == 0 && uncareful > 0) {
                        info.setUncarefulIsChecked(!info.isUncarefulIsChecked());
                        info.setAllchecked(!info.isAllchecked());
                    }
                } else {
                    // 非分级的垃圾数据
                    info.setAllchecked(!info.isAllchecked());
                }
            }
            // 记录当前选中的结果数量
            if (info.isAllchecked()) {
                selectedCount++;
            }
        }

        junkChildren.put(model.scanningResultType, infos);
        //验证二级标签是否全选,用于全选的控制
        JunkGroup group = junkGroups.get(model.scanningResultType);
        // For example 3 children with 2 checked give isCheckPart true and isChecked false, 3 of 3
        // give false and true, and 0 gives both false.
        if (group != null) {
            // 选中的结果数量不为0，同时选中 的结果数量又不等于所有结果的数量，部分选中
            group.isCheckPart = selectedCount != 0 && selectedCount != infos.size();
            // 全选控件的选择情况与已选中的结果数量没有0与是否等于最大的结果值
            if (selectedCount == 0) {
                group.isChecked = false;
            } else {
                group.isChecked = (selectedCount == infos.size());
            }
            // 更新二级缓存中全选中的结果数
            junkGroups.put(model.scanningResultType, group);
        }

        refreshList();
    }

    /**
     * Toggles one part of a three-level item: childType 1 is the uncareful part and 0 the careful
     * part; any other value changes no item but still recounts, updates the group and refreshes.
     */
    @Override
    public void toggleSubChecked(JunkResultWrapper model, int childType) {
        if (junkGroups == null || junkGroups.size() == 0) {
            return;
        }

        ArrayList<FirstJunkInfo> infos = junkChildren
                .get(model.scanningResultType);
        if (CollectionUtils.isEmpty(infos)) {
            return;
        }

        int allCheckedCount = 0;
        for (FirstJunkInfo info : infos) {
            if (info.equals(model.firstJunkInfo)) {
                if (childType == 1) {// 二级子item：Uncareful
                    info.setUncarefulIsChecked(!info.isUncarefulIsChecked());
                    // When the careful part has size, allchecked needs both sizes non-zero and
                    // both parts checked, someShecked marks that only one part is checked, and
                    // with neither checked both flags are cleared; e.g. careful already checked
                    // plus uncareful just checked gives allchecked true and someShecked false.
                    if (info.getCareFulSize() > 0) {
                        // careful size大于0 才要判断，否则不会影响主级checkbox的状态
                        // 两个Careful item选中才全选
                        if (info.getUncarefulSize() > 0
                                && info.isUncarefulIsChecked()
                                && info.getCareFulSize() > 0
                                && info.isCarefulIsChecked()) {
                            info.setAllchecked(true);
                            info.setSomeShecked(false);
                        } else {
                            // 只有一个careful选中
                            if (info.isUncarefulIsChecked()
                                    || info.isCarefulIsChecked()) {
                                info.setAllchecked(false);
                                info.setSomeShecked(true);
                            } else {
                                info.setAllchecked(false);
                                info.setSomeShecked(false);
                            }
                        }
                    } else {
                        // 跟主级checkbox对应
                        info.setAllchecked(info.isUncarefulIsChecked());
                        // With the careful part empty, the line above makes allchecked mirror the
                        // uncareful flag and this one sets someShecked to its opposite.
                        info.setSomeShecked(!info.isUncarefulIsChecked());
                    }
                } else if (childType == 0) {// 二级子item：Careful
                    // Same rules as the uncareful branch, with the roles of the two parts swapped.
                    info.setCarefulIsChecked(!info.isCarefulIsChecked());
                    if (info.getUncarefulSize() > 0) {
                        // Uncareful size大于0 才要判断，否则不会影响主级checkbox的状态
                        // 两个Careful item选中才全选
                        if (info.getUncarefulSize() > 0
                                && info.isUncarefulIsChecked()
                                && info.getCareFulSize() > 0
                                && info.isCarefulIsChecked()) {
                            info.setAllchecked(true);
                            info.setSomeShecked(false);
                        } else {
                            // 只有一个careful选中
                            if (info.isUncarefulIsChecked()
                                    || info.isCarefulIsChecked()) {
                                info.setAllchecked(false);
                                info.setSomeShecked(true);
                            } else {
                                info.setAllchecked(false);
                                info.setSomeShecked(false);
                            }
                        }
                    } else {
                        // 跟主级checkbox对应
                        info.setAllchecked(info.isCarefulIsChecked());
                        info.setSomeShecked(!info.isCarefulIsChecked());
                    }
                }
            }// Care about Allchecked count
            // Only allchecked is counted, so an item with just one part checked counts as
            // unchecked for the group's state.
            if (info.isAllchecked()) {
                allCheckedCount++;
            }
        }

        junkChildren.put(model.scanningResultType, infos);

        // Update adapter and junk group
        JunkGroup junk = junkGroups.get(model.scanningResultType);
        // Same group rule as in toggleChildChecked: isCheckPart for some but not all, isChecked
        // only when every child is allchecked.
        if (junk != null) {
            junk.isCheckPart = allCheckedCount != 0
                    && allCheckedCount != infos.size();
            if (allCheckedCount == 0) {
                junk.isChecked = false;
            } else {
                junk.isChecked = allCheckedCount == infos.size();
            }
            junkGroups.put(model.scanningResultType, junk);
        }

        refreshList();
    }

    // 进入清理页面 判空
    @Override
    public void showJunkList() {
        // Nothing happens without a view; otherwise the checked size decides between the
        // no-junk-checked message and entering the clean page with both live maps.
        if (getViewProxy() != null) {
            if (calcCheckedSize() == 0) {
                getViewProxy().showNoJunkChecked();
            } else {
                getViewProxy().enterCleanPage(junkGroups, junkChildren);
            }
        }
    }

    private void refreshList() {
        if (getViewProxy() != null) {
            getViewProxy().updateJunkList(buildWrapperList());
        }
    }

    // 拷贝数据
    private void copyJunkData(LinkedHashMap<ScanningResultType, JunkGroup> results) {
        // Null or empty input leaves the previous maps untouched; otherwise both are cleared and
        // refilled, and each child list is the group's own mChildren object, so check changes made
        // here also show through the group.
        if (results != null && results.size() > 0) {
            junkGroups.clear();
            junkChildren.clear();
            for (Map.Entry item : results.entrySet()) {
                junkGroups.put((ScanningResultType) item.getKey(), (JunkGroup) item.getValue());
                junkChildren.put((ScanningResultType) item.getKey(), ((JunkGroup) item.getValue()).mChildren);
            }
        }
    }

    // 更新安装包列表
    private void updateApkGroup() {
        // Only the APK group's check state is recomputed from its children at load; the whole list
        // is then sent with setJunkList rather than updateJunkList, and nothing at all happens
        // without a view.
        if (getViewProxy() != null) {
            ArrayList<FirstJunkInfo> infos = junkChildren.get(ScanningResultType.APK_JUNK);

            if (!CollectionUtils.isEmpty(infos)) {
                int allCheckedCount = 0;

                for (FirstJunkInfo info : infos) {
                    if (info.isAllchecked()) {
                        allCheckedCount++;
                    }
                }

                JunkGroup junk = junkGroups.get(ScanningResultType.APK_JUNK);

                if (junk != null) {
                    junk.isCheckPart = allCheckedCount != 0 && allCheckedCount != infos.size();

                    if (allCheckedCount == 0) {
                        junk.isChecked = false;
                    } else {
                        junk.isChecked = (allCheckedCount == infos.size());
                    }

                    junkGroups.put(ScanningResultType.APK_JUNK, junk);
                }
            }

            getViewProxy().setJunkList(buildWrapperList());
        }
    }

    // 构造list
    private List<JunkResultWrapper> buildWrapperList() {
        // Returns null rather than an empty list when there are no groups, and the callers pass
        // that straight to the view.
        if (junkGroups == null || junkGroups.size() == 0) {
            return null;
        }

        List<JunkResultWrapper> existedDataList = new ArrayList<JunkResultWrapper>();

        for (Map.Entry<ScanningResultType, JunkGroup> item : junkGroups
                .entrySet()) {
            //特定的二级缓存对应着垃圾数据集
            ArrayList<FirstJunkInfo> infos = junkChildren.get(item.getKey());
            // Groups whose child list is null or empty get no row at all, not even a header.
            if (infos == null || infos.size() <= 0) {
                continue;
            }
            //模型用来存储二级缓存和三级缓存
            //item.getKey() 垃圾垃圾类型
            existedDataList.add(new JunkResultWrapper(1, item.getKey(), item
                    .getValue() // 将垃圾的类型数据和细节数据打包到模型对象中
            ));
            // Row type 1 is the group header; each child gets a type 2 row right after it only
            // while the group is expanded, following the map's insertion order.
            if (item.getValue().isExpand) {
                for (FirstJunkInfo info : infos) {
                    existedDataList
                            .add(new JunkResultWrapper(2, item.getKey(), info));
                }
            }
        }

        // Every rebuild also pushes the formatted checked size to the view as a side effect.
        if (getViewProxy() != null) {
            //在底部显示所有已选中的垃圾大小总和
            CountEntity countDowmFileSize = CleanUtil
                    .formatShortFileSize(calcCheckedSize());
            getViewProxy().showCheckedSize(countDowmFileSize.getResultSize());
        }

        return existedDataList;
    }

    /**
     * Only the first matching branch counts, so an entry adds at most one size; e.g. a three-level
     * item with total 500, careful 300 and uncareful 200 that is not allchecked adds 300 with
     * careful checked, or 200 with only uncareful checked.
     */
    private long calcCheckedSize() {
        long size = 0;
        for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> item : junkChildren.entrySet()) {
            if (!CollectionUtils.isEmpty(item.getValue())) {
                for (FirstJunkInfo info : item.getValue()) {
                    if (info.isAllchecked()) {
                        // 直接选中
                        size += info.getTotalSize();
                    } else if (info.isIsthreeLevel() && info.isCarefulIsChecked()) {
                        // 部分选中
                        long removeSize = 0;
                        removeSize = info.getCareFulSize();
                        size += removeSize;
                    } else if (info.isIsthreeLevel() && info.isUncarefulIsChecked()) {
                        // 部分选中
                        long removeSize = 0;
                        removeSize = info.getUncarefulSize();
                        size += removeSize;
                    }
                }
            }
        }

        return size;
    }
}
