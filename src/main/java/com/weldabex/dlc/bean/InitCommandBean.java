/*
 * Models a paged server response whose data object carries a serial number and a list of named
 * commands. Gson maps each field from the key in its @SerializedName annotation. Envelope values
 * such as code, status, page, pagenum and total stay Strings, so any numeric check needs parsing
 * by the caller. The outer bean, DataDTO and CommandsDTO nest in that order, matching the JSON
 * nesting.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InitCommandBean {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataDTO {
        @SerializedName("commands")
        private List<CommandsDTO> commands;
        @SerializedName("serial_number")
        private String serialNumber;

        public List<CommandsDTO> getCommands() {
            return commands;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setCommands(List<CommandsDTO> commands) {
            this.commands = commands;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        /**
         * Each element pairs a command_name with its command_info text, and neither is parsed
         * here.
         */
        public static class CommandsDTO {
            @SerializedName("command_info")
            private String commandInfo;
            @SerializedName("command_name")
            private String commandName;

            public String getCommandInfo() {
                return commandInfo;
            }

            public String getCommandName() {
                return commandName;
            }

            public void setCommandInfo(String commandInfo) {
                this.commandInfo = commandInfo;
            }

            public void setCommandName(String commandName) {
                this.commandName = commandName;
            }
        }
    }
}
