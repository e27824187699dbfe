package app.camera2;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.ui.CameraActivity;
import com.zalnotix.module.core.widgets.FixedTextInputEditText;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;
import com.zalnotix.module.user.setting.delete.view.DeleteByEmailFragment;

import auth.LoginType;
import app.handlers.KeyboardUtils;
import app.handlers.ToastHelper;
import text.StringUtils;
import app.util.ClickThrottle;
import app.user.session.UserSession;
import app.validation.InputValidator;

/** Обработчик события нажатия (тип OnClickListener)
 * Действие выбирается по коду actionCode для разных экранов приложения
 */
public final class ClickDispatcher implements View.OnClickListener
{

    // Код контекста выполнения
    public final int actionCode;
    // Дополнительный объект
    public final Object extraContext;


     // Конструктор с параметрами
    public ClickDispatcher(
            Object extraContext,
            int actionCode
   ) {
         // Сохранение кода контекста
       this.actionCode = actionCode;
         // Сохранение дополнительного объекта
       this.extraContext = extraContext;
    }

    // Метод. Вызывается при нажатии на виджет в UI
    @Override
    public void onClick(View view) {
        // Признак ошибки проверки номера телефона
        int failed = 1;
        // actionCode selects both the action and the expected type of extraContext, and a mismatch
        // throws ClassCastException. Any code other than 0–3 falls to default, which expects a
        // DeleteByEmailFragment.
        switch (actionCode)  {
            case 0: {
              // Обработка нажатия на кнопку возврата Назад

                CameraActivity
                        activity = (CameraActivity)( extraContext);
                int value = CameraActivity.DEFAULT_VALUE;
                activity.finish();
                break;
            }
            case 1:  {
                // Возврат на предыдущий экран

                OpenPositionActivity
                        activity = (OpenPositionActivity) extraContext;
                int i = OpenPositionActivity.NONE_VALUE;
                activity.onBackPressed();
                break;
            }
            case 2: {
                // Обработка нажатия на кнопку отправки SMS-кода

                PhoneBindActivity activity =
                        (PhoneBindActivity) extraContext;
                // Не имеющее значение
                int code = PhoneBindActivity.DEFAULT_KIND;
                // Если нажатие произошло не слишком часто
                if (!ClickThrottle.isFastClick(view, 1000L)) {
                    // Проверка номера телефона на соответствие установленному формату
                    InputValidator.ValidationResult result = InputValidator.validatePhone(
                            activity.callingCode,
                            StringUtils.trim(
                                    String.valueOf(
                                            ((FixedTextInputEditText) activity.getCachedView(
                                                    R.id.tieInputPhone))
                                                    .getText()
                                    )
                            ).toString()
                    );
                    // Если номер телефона не соответствует
                    if (!result.valid) {
                        // Показывать об ошибке
                        ToastHelper.showToast(activity.getString(result.errorRes));
                    } else {
                        // Only a valid number clears the flag, and only then does the send step
                        // below run.
                        failed = 0;
                    }
                    // Если номер телефона прошёл проверку
                    if (failed <= 0) {
                        // Скрывать клавиатуру с окна
                        KeyboardUtils.hideKeyboardFromActivity(activity);

                        // false is both the read default and the value written back to reset the
                        // flag.
                        Boolean bool = false;
                        Object obj =
                                Hawk.get(
                                        "SIGN_UP_FAILED",
                                         bool
                                );
                        // Если предыдущая попытка регистрации не удалась
                        if ((Boolean) obj) {
                            // The flag is reset before the captcha is shown, so the next click
                            // sends the SMS directly unless the flag is set again.
                            Hawk.put(
                                    "SIGN_UP_FAILED",
                                    bool
                            );
                            // показать каптчу
                            activity.showCaptcha();
                        } else {
                            // Отправить SMS код
                            activity.sendSmsCode("");
                        }
                    }
                }
                   break;
            }
            case 3: {
                // Обработка нажатия на переключение регистрации на email

                RegisterFragment fragment = (RegisterFragment) extraContext;
                // Не задано
                int value = RegisterFragment.unsetValue;
                // Если нажатие произошло не слишком часто
                if (!ClickThrottle.isFastClick(view, 500L)) {
                           // Установка в приложении режима регистрации по email
                    fragment.registerKind = LoginType.REGISTER_EMAIL;
                    // Обновление окна в соответствии с изменениями
                    fragment.updateFieldVisibility();

                         // Обновление доступности кнопки регистрации
                        fragment.updateRegisterButton();
                    }
                // This throttle is 500 ms, half the 1000 ms used for the SMS button.
                break;
            }
            default: {
       // Действие по умолчанию
                DeleteByEmailFragment fragment = (DeleteByEmailFragment) extraContext;
                // Если не задан телефон в аккаунте
                if (!UserSession.getInstance().hasVerifiedMobile())
                {
                    // Показать об ошибке
                    ToastHelper.showToast(
                            fragment.getString(R.string.delete_account_error_no_phone)
                    );
                } else {
                    // Иначе переход на фрагмент удаления аккаунта по телефону
                       ActionOnlyNavDirections action =
                                new ActionOnlyNavDirections(
                                         R.id.action_deleteByEmailFragment_to_deleteByPhoneFragment
                           );
                   // findNavController needs the clicked view inside a NavHost hierarchy,
                   // otherwise it throws IllegalStateException.
                   NavController
                            controllerInstance = ViewKt.findNavController(view);
                    // The navigation action is reached only when the account has a verified mobile
                    // number.
                    controllerInstance.navigate(action);
                }
            break;
            }
        }
    }

}
