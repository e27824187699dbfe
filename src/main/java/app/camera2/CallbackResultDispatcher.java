package app.camera2;

import android.webkit.ValueCallback;

import io.reactivex.functions.Consumer;

/** Обработчик ошибки: передаёт сохранённое значение в ValueCallback
 */
public final class CallbackResultDispatcher implements Consumer {

     // Получатель значения
     public final ValueCallback valueCallback;
     // Передаваемое значение
     public final String value;


     // Конструктор с параметрами
     public CallbackResultDispatcher(
           ValueCallback valueCallback,
           String value
   ) {
       this.valueCallback = valueCallback;
       this.value = value;
    }

    // Метод. Вызывается при получении ошибки
    @Override
    public final void accept(Object obj)
            throws Exception
    {
        // The receiver gets the stored value whatever the Throwable is. A non-Throwable argument
        // throws ClassCastException.
        Throwable error = (Throwable) obj;
        valueCallback.onReceiveValue(value);
    }

}
