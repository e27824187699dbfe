/*
 * Inflates a view binding by reflection. It calls the class's static inflate(LayoutInflater) with
 * a null receiver and casts the result to ViewBinding.
 */
package app.handlers

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class ViewBindingInflater(
    val layoutInflater: LayoutInflater,
) : (Class<Any>) -> ViewBinding {
    override fun invoke(clazz: Class<Any>): ViewBinding {

        return clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
        ).invoke(
            null,
            layoutInflater,
        ) as ViewBinding
    }
}
