package app.camera;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.nv.IsoCountryConverter;
import com.ixrerex.nv.NetverifySDK;
import com.ixrerex.nv.data.document.NVDocumentType;
import com.ixrerex.nv.data.document.NVDocumentVariant;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.user.message.NoticeAdapter;
import com.zalnotix.module.user.message.NoticeFragment;
import com.zalnotix.module.user.message.notifications.model.NotificationItemInfo;

import java.util.ArrayList;
import java.util.Locale;

import app.account.AccountStore;
import app.collections.ArrayAsList;
import io.reactivex.functions.Consumer;
import app.handlers.ToastHelper;
import app.permission.PermissionResult;
import app.text.Utils;
import kotlin.Pair;

/** Обработчик результата запроса разрешения камеры (запуск верификации документа)
 * и долгого нажатия на уведомление в списке
 */
public final class BoundCallback implements Consumer,
        BaseQuickAdapter.OnItemLongClickListener  {
    public final Object first;
    public final Object second;


    /**
     * The meaning of first and second depends on which interface is called. accept expects
     * PictureParamInfo and Activity, while onItemLongClick expects NoticeFragment and
     * NoticeAdapter. Any other pairing throws ClassCastException.
     */
    public BoundCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) throws PlatformNotSupportedException {
        // obj must be a PermissionResult, or the cast throws ClassCastException.
        PictureParamInfo pictureParamInfo = (PictureParamInfo) first;
        Activity activity = (Activity) second;
        PermissionResult permissionResult = (PermissionResult) obj;
        // Если доступ к камере получен
        if (permissionResult.granted) {
            // Сообщение о начале процесса верификации
            NetverifyCallback callback = CameraPermissionHelper.callback;
            // The static callback is re-read before every use, and each use is skipped while it is
            // null.
            if (callback != null) {
                callback.onStart();
            }
            // Если тип канала верификации - Ixrerex
            if (Utils.sameText(
                    "ixrerex",
                    pictureParamInfo.getChannel()))
            {
                // Если резолвер захвата документа не запущен
                if (CameraPermissionHelper.resultLauncher == null) {
                    // Сообщение об окончании верификации
                    NetverifyCallback callback2 = CameraPermissionHelper.callback;
                    // With no resultLauncher the flow fails straight away: onFinish, then onError,
                    // then the toast, in that order.
                    if (callback2 != null) {
                        callback2.onFinish();
                    }
                    // Сообщение об неудачном завершении верификации
                    NetverifyCallback callback3 = CameraPermissionHelper.callback;
                    if (callback3 != null) {
                        callback3.onError("", false);
                    }
                    // Сообщение об неудачной загрузки данных с сервера
                    ToastHelper.showToast(activity.getString(R.string.msg_get_fail_try_again));
                } else {
                    // 1 Определение настроек профиля верификации

                    // Регион верификации Ixrerex
                    String dataCenter = pictureParamInfo.getDataCenter();
                     // Тип документа
                    String type = pictureParamInfo.getType();

                     // По умолчанию задан SG
                    IxrerexDataCenter tempDataCenter = IxrerexDataCenter.SG;
                      // Если задан US
                    if (Utils.sameText(
                              "IxrerexDataCenterUS",
                              dataCenter
                    )) {
                        tempDataCenter = IxrerexDataCenter.US;
                    } else
                          // Если задан EU
                    if (Utils.sameText(
                              "IxrerexDataCenterEU",
                              dataCenter
                        )) {
                        tempDataCenter = IxrerexDataCenter.EU;
                    } else
                          // Если задан SG
                    if (Utils.sameText(
                              "IxrerexDataCenterSG",
                              dataCenter
                      )) {
                        // This gives the same result as the SG default, so any unmatched data
                        // center string also ends up as SG.
                        tempDataCenter = IxrerexDataCenter.SG;
                    }
                    // По умолчанию задан IDCard
                    NVDocumentType tempDocType = NVDocumentType.IDENTITY_CARD;
                    // Если задан тип документа Passport
                    if (Utils.sameText(
                            "Passport",
                            type
                    )) {
                        tempDocType = NVDocumentType.PASSPORT;
                    } else
                               // Если задан тип документа DrivingLicence
                        if (Utils.sameText(
                                    "DrivingLicence",
                                    type
                    )) {
                        tempDocType = NVDocumentType.DRIVER_LICENSE;
                    } else
                               // Если задан тип документа IdCard
                    if (Utils.sameText(
                            "IdCard",
                            type)) {
                        // This gives the same result as the default, so any type other than
                        // Passport or DrivingLicence becomes IDENTITY_CARD.
                        tempDocType = NVDocumentType.IDENTITY_CARD;
                    }
                    // Формирование пары <регион верификации, тип документа>
                    Pair<IxrerexDataCenter, NVDocumentType> pair = new Pair<>(
                            tempDataCenter,
                            tempDocType
                    );
                    // Регион верификации Ixrerex
                    IxrerexDataCenter dataCenterTemp = (IxrerexDataCenter) pair.component1();
                    // Тип документа
                    NVDocumentType type1 = (NVDocumentType) pair.component2();
                     // Создание инстанса SDK для распознавания документа
                    CameraPermissionHelper.netverifySdk = NetverifySDK.create(
                     activity,
                               pictureParamInfo.getApiToken(),
                                pictureParamInfo.getApiSecret(),
                                dataCenterTemp
                    );

                    // 2 Определение страны

                    NetverifySDK sdk = CameraPermissionHelper.netverifySdk;
                    // Each step re-reads the static netverifySdk and is skipped while it is null.
                    if (sdk != null) {
                        // Страна в виде 3-буквенного кода
                        String country = pictureParamInfo.getCountry().toUpperCase(Locale.ROOT);
                        // The country is upper-cased before it is converted to an alpha-3 code. A
                        // null country throws NullPointerException here.
                        sdk.setPreselectedCountry(IsoCountryConverter.convertToAlpha3(country));
                    }
                    // 3 Определение типа документа
                    NetverifySDK sdk2 = CameraPermissionHelper.netverifySdk;
                    if (sdk2 != null) {
                        sdk2.setPreselectedDocumentVariant(NVDocumentVariant.PLASTIC);
                    }
                    // This is a single-element list, so only the one resolved document type is
                    // preselected.
                    NVDocumentType[] types = new NVDocumentType[]{type1};
                    ArrayList<NVDocumentType> typeList = new ArrayList<>(new ArrayAsList(types, true));
                    NetverifySDK sdk3 = CameraPermissionHelper.netverifySdk;
                    if (sdk3 != null) {
                        sdk3.setPreselectedDocumentTypes(typeList);
                    }

                    // 4 Проверка уровня рисков
                    // Если уровень высокий или средний
                    if (Utils.sameText("High", pictureParamInfo.getRiskLevel())
                            || Utils.sameText("Medium", pictureParamInfo.getRiskLevel())) {
                         // Включение верификации личности
                        NetverifySDK sdk4 = CameraPermissionHelper.netverifySdk;
                        if (sdk4 != null) {
                            sdk4.setEnableIdentityVerification(true);
                        }
                    } else {
                          // Отключение верификации личности
                        NetverifySDK sdk5 = CameraPermissionHelper.netverifySdk;
                        if (sdk5 != null) {
                            sdk5.setEnableIdentityVerification(false);
                        }
                    }

                    // 5 Счетчик попыток верификации, хранящийся в Hawk по ключу пользователя
                    long userId = AccountStore.getInstance().profile.getUserId();
                    // The key is per user, e.g. userId 42 gives "ixrerex_count_42". The same key
                    // goes to NetverifyInitiateHandler, so both work on one counter.
                    String key = "ixrerex_count_" + userId;
                    NetverifySDK sdk6 = CameraPermissionHelper.netverifySdk;
                    if (sdk6 != null) {
                        // With no stored count the default 0 is used, so the reference sent is
                        // "0".
                        Object count = Hawk.get(key, Integer.valueOf(0));
                        sdk6.setCustomerInternalReference(String.valueOf(((Number) count).intValue()));
                    }
                    NetverifySDK sdk7 = CameraPermissionHelper.netverifySdk;
                    if (sdk7 != null) {
                        sdk7.setUserReference(String.valueOf(userId));
                    }

                     // 6 Запуск распознавания документа

                    NetverifySDK sdk8 = CameraPermissionHelper.netverifySdk;
                    if (sdk8 != null) {
                        // initiate runs last, after every preselection and reference has been set.
                        sdk8.initiate(new NetverifyInitiateHandler(key));
                    }
                }
            } else if (Utils.sameText("sumsub", pictureParamInfo.getChannel())) {
                // Сообщение об окончании верификации
                NetverifyCallback callback4 = CameraPermissionHelper.callback;
                // The sumsub channel reports finish and error but shows no toast.
                if (callback4 != null) {
                    callback4.onFinish();
                }
                // Сообщение об неудачном завершении верификации
                NetverifyCallback callback5 = CameraPermissionHelper.callback;
                if (callback5 != null) {
                    callback5.onError("", false);
                }
            } else {
                // Any channel other than ixrerex or sumsub is treated as a failure, with a toast.
                pictureParamInfo.getChannel();
                // Сообщение об окончании верификации
                NetverifyCallback callback6 = CameraPermissionHelper.callback;
                if (callback6 != null) {
                    callback6.onFinish();
                }
                // Сообщение об неудачном завершении верификации
                NetverifyCallback callback7 = CameraPermissionHelper.callback;
                if (callback7 != null) {
                    callback7.onError("", false);
                }
                // Сообщение об неудачной загрузки данных с сервера
                ToastHelper.showToast(activity.getString(R.string.msg_get_fail_try_again));
            }
        }
        // Если в доступе к камере отказано
        else if (!permissionResult.permanentlyDenied) {
            // Сообщение об неудачном завершения верификации
            NetverifyCallback callback8 = CameraPermissionHelper.callback;
            // A temporary denial reports only onError, with no onFinish, unlike the failure paths
            // after a grant.
            if (callback8 != null) {
                callback8.onError("", false);
            }
            // Сообщение о необходимости доступа к камере для совершения операции
            ToastHelper.showToast(activity.getString(com.zalnotix.module.base.R.string.tip_permission_camera));
        }
        // Если доступ к камере запрещен
        else {
            // Сообщение об неудачном завершения верификации
            NetverifyCallback callback9 = CameraPermissionHelper.callback;
            // A permanent denial is handled exactly like a temporary one.
            if (callback9 != null) {
                callback9.onError("", false);
            }
            // Сообщение о необходимости доступа к камере для совершения операции
            ToastHelper.showToast(activity.getString(com.zalnotix.module.base.R.string.tip_permission_camera));
        }
    }

    @Override
    public final boolean onItemLongClick(
                 BaseQuickAdapter   adapter,
                 View    view,
                int     position
    ) {
        NoticeFragment fragment = (NoticeFragment)first;
        NoticeAdapter
                 noticeAdapter = (NoticeAdapter)second;
         // Запоминание выбранного уведомления и его позиции
        fragment.selectedItem = ((NotificationItemInfo) noticeAdapter.getItem(position));
        // The item and its position are stored before the dialog is shown, so the dialog's actions
        // can read them.
        fragment.currentType = position;
        ((Dialog) fragment.getConfirmDialog()).show();
        // Returning true consumes the long click, so no regular click follows.
        return true;
    }


}
