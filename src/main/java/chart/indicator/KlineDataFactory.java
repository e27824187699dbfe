/*
 * Implements the chart library's DataFactory by handing out one sub-factory per indicator. Most
 * sub-factories look up the matching indicator in IndicatorManager on every call and read fixed
 * positions in its periodLists, so changes to the selection appear without rebuilding this
 * factory. Each such getter needs the indicator to be selected and its period list to be long
 * enough, otherwise a NullPointerException or IndexOutOfBoundsException is thrown. EMA is served
 * by EmaDataFactory, which returns null instead, and MA is served by an ssWsssWsw_2 instance.
 */
package chart.indicator;

import androidx.room.ssWsssWsw_2;

import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import app.trade.chartmodel.IndicatorType;

public final class KlineDataFactory implements DataFactory {
    /**
     * ATR: getAtr1 reads index 0 and getTr1 reads index 1, so the ATR period list needs at least
     * two entries.
     */
    public DataFactory.AtrFactory atrFactory = new DataFactory.AtrFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.AtrFactory
        public int getAtr1() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.ATR).periodLists.get(0).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.AtrFactory
        public int getTr1() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.ATR).periodLists.get(1).value;
        }
    };
    /**
     * BOLL: index 0 is the period count and index 1 the width; e.g. a list [20, 2] gives
     * getPeriods()=20 and getWidth()=2.
     */
    public BollFactory bollFactory = new BollFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.BollFactory
        public int getPeriods() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.BOLL).periodLists.get(0).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.BollFactory
        public int getWidth() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.BOLL).periodLists.get(1).value;
        }
    };
    /**
     * Passing this factory as host makes getCci valid here; the format and onCheckedChange paths
     * of the same object would fail their casts with this host.
     */
    public CciFactory cciFactory = new KlineCciFactory(this);
    /**
     * DMA layout is short at index 0, long at 1 and M at 2. The getters appear in a different
     * order from the list, so keep the indices, not the method order, in step with the stored
     * list.
     */
    public DataFactory.DmaFactory dmaFactory = new DataFactory.DmaFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.DmaFactory
        public int getLong() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.DMA).periodLists.get(1).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.DmaFactory
        public int getM() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.DMA).periodLists.get(2).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.DmaFactory
        public int getShort() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.DMA).periodLists.get(0).value;
        }
    };
    /**
     * EMA supplies all its periods at once as an array.
     */
    public EmaDataFactory emaHelper = new EmaDataFactory();
    /**
     * KDJ maps K, D and J to indices 0, 1 and 2, while the getters are written in the order D, J,
     * K.
     */
    public DataFactory.KdjFactory kdjFactory = new DataFactory.KdjFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.KdjFactory
        public int getD() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.KDJ).periodLists.get(1).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.KdjFactory
        public int getJ() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.KDJ).periodLists.get(2).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.KdjFactory
        public int getK() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.KDJ).periodLists.get(0).value;
        }
    };
    /**
     * Despite its name, this object is what getMaFactory returns; the MACD parameters come from
     * macdFactory below.
     */
    public ssWsssWsw_2 macdHelper = new ssWsssWsw_2();
    /**
     * MACD uses the same layout as DMA; e.g. a list [12, 26, 9] gives getShort()=12, getLong()=26
     * and getM()=9.
     */
    public DataFactory.MacdFactory macdFactory = new DataFactory.MacdFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.MacdFactory
        public int getLong() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.MACD).periodLists.get(1).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.MacdFactory
        public int getM() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.MACD).periodLists.get(2).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.MacdFactory
        public int getShort() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.MACD).periodLists.get(0).value;
        }
    };
    /**
     * RSI's three lines read indices 0, 1 and 2 in order, so the list needs at least three
     * entries.
     */
    public DataFactory.RsiFactory rsiFactory = new DataFactory.RsiFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.RsiFactory
        public int getRsi1() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.RSI).periodLists.get(0).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.RsiFactory
        public int getRsi2() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.RSI).periodLists.get(1).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.RsiFactory
        public int getRsi3() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.RSI).periodLists.get(2).value;
        }
    };
    /**
     * TRIX reads N from index 0 and M from index 1, the reverse of the getter order.
     */
    public DataFactory.TrixFactory trixFactory = new DataFactory.TrixFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.TrixFactory
        public int getM() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.TRIX).periodLists.get(1).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.TrixFactory
        public int getN() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.TRIX).periodLists.get(0).value;
        }
    };
    /**
     * WR's two lines read indices 0 and 1.
     */
    public DataFactory.WrFactory wrFactory = new DataFactory.WrFactory() {
        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.WrFactory
        public int getWr1() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.WR).periodLists.get(0).value;
        }

        @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.WrFactory
        public int getWr2() {
            return KlineDataFactory.getIndicatorInfo(KlineDataFactory.this, IndicatorType.WR).periodLists.get(1).value;
        }
    };

    /**
     * Static bridge used by the anonymous sub-factories. getClass() throws if the factory argument
     * is null, but the lookup itself ignores it and calls IndicatorManager.selectIndicator with
     * false.
     */
    public static IndicatorInfo getIndicatorInfo(KlineDataFactory klineDataFactory, IndicatorType indicatorType) {
        klineDataFactory.getClass();
        return IndicatorManager.selectIndicator(indicatorType, false);
    }

    /**
     * Each getter below returns an instance created once with this factory, never a new one.
     */
    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.AtrFactory getAtrFactory() {
        return this.atrFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.BollFactory getBollFactory() {
        return this.bollFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public CciFactory getCciFactory() {
        return this.cciFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.DmaFactory getDmaFactory() {
        return this.dmaFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public EmaFactory getEmaFactory() {
        return this.emaHelper;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.KdjFactory getKdjFactory() {
        return this.kdjFactory;
    }

    /**
     * Returns macdHelper, not macdFactory; the MACD periods are served by getMacdFactory.
     */
    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public MaFactory getMaFactory() {
        return this.macdHelper;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.MacdFactory getMacdFactory() {
        return this.macdFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.RsiFactory getRsiFactory() {
        return this.rsiFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.TrixFactory getTrixFactory() {
        return this.trixFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory
    public DataFactory.WrFactory getWrFactory() {
        return this.wrFactory;
    }
}
