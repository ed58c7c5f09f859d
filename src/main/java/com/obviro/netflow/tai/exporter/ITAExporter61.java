package com.obviro.netflow.tai.exporter;

/**
 * 
 * Interface containing TAExporters by ITAExporter61 type.
 * 
 */
public interface ITAExporter61 {
     
    /**
     * Interface fields are implicitly static and final, so this is a constant.
     */
    public static int IEXPORTER_VERSION = 61;
     
    /**
     * Return value of flags identifying a ITAExporter61.
     * 
     * @return IExporter Version attribute.
     */
     public int getIExporterVersion();   
 }
