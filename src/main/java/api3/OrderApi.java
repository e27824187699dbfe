/*
 * Retrofit declarations for order calls: create, cancel, update and close, plus paging or fetching
 * orders. All of them go out with the url:Order header; cancelOrder and createOrder return Single,
 * and the rest return Observable.
 */
package api3;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.trade.trade.model.ClosePositionResultInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.model.OrderUpdateResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import response.EmptyResponse;

import io.reactivex.Single;
import io.reactivex.Observable;

import app.trade.order.OrderStatus;
import app.trade.order.OrderSide;

public interface OrderApi {

	@POST("/api/v1/orders/cancel-order")
	@FormUrlEncoded
	@Headers("url:Order")
	Single<BaseInfo<EmptyResponse>> cancelOrder(
			@Field("orderId") String orderId
	);

	/**
	 * Each map entry becomes one form field, so callers choose which fields to send; updateOrder
	 * takes its map the same way.
	 */
	@POST("/api/v2/orders/update-position")
	@FormUrlEncoded
	@Headers("url:Order")
	Observable<BaseInfo<OrderUpdateResult>> updatePosition(
			@FieldMap Map<String, String> fields
	);

	/**
	 * Every argument is a form field, and Retrofit skips null ones, so unused prices can be left
	 * null; OrderSide is sent through string conversion.
	 */
	@POST("/api/v1/orders/create-order")
	@FormUrlEncoded
	@Headers("url:Order")
	Single<BaseInfo<OrderInfo>> createOrder(
			@Field("marketPrice") String marketPrice,
			@Field("instrumentSymbol") String instrumentSymbol,
			@Field("type") OrderSide type,
			@Field("quantity") String quantity,
			@Field("orderPrice") String orderPrice,
			@Field("orderPriceType") String orderPriceType,
			@Field("takeProfitPrice") String takeProfitPrice,
			@Field("stopLossPrice") String stopLossPrice,
			@Field("trailingStopLossPips") String trailingStopLossPips,
			@Field("leverage") String leverage
	);
	@POST("/api/v1/orders/close-position")
	@FormUrlEncoded
	@Headers("url:Order")
	Observable<BaseInfo<ClosePositionResultInfo>> closePosition(
			@Field("marketPrice") String marketPrice,
			@Field("orderId") String orderId,
			@Field("quantity") String quantity
	);


	/**
	 * Shares its path with getOrderPageByStatus, which sends status alone as a plain string
	 * instead of an OrderStatus.
	 */
	@GET("/api/v1/orders/page")
	@Headers("url:Order")
	Observable<BaseInfo<BasePageInfo<OrderInfo>>> getOrderPage(
			@Query("status") OrderStatus status,
			@Query("page") int page,
			@Query("size") int size,
			@Query("startDatetime") String startDatetime,
			@Query("endDatetime") String endDatetime
	);



	@POST("/api/v2/orders/update-order")
	@FormUrlEncoded
	@Headers("url:Order")
	Observable<BaseInfo<OrderUpdateResult>> updateOrder(
			@FieldMap Map<String, String> fields
	);

	/**
	 * Several ids go in one orderIds string, as the list calls in this package do with symbols.
	 */
	@GET("/api/v1/orders/all")
	@Headers("url:Order")
	Observable<BaseInfo<List<OrderInfo>>> getOrdersByIds(
			@Query("orderIds") String orderIds
	);



	@GET("/api/v1/orders/page")
	@Headers("url:Order")
	Observable<BaseInfo<BasePageInfo<OrderInfo>>> getOrderPageByStatus(@Query("status") String status);

}
